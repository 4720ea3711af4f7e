import java.awt.Color;
import java.awt.Dimension;
import java.awt.Font;
import java.awt.Toolkit;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.io.BufferedReader;
import java.io.FileOutputStream;
import java.io.FileReader;
import java.io.ObjectOutputStream;
import java.util.Enumeration;
import java.util.ResourceBundle;
import java.util.Vector;

import javax.help.HelpBroker;
import javax.help.HelpSet;
import javax.swing.JFrame;
import javax.swing.JMenu;
import javax.swing.JMenuBar;
import javax.swing.JMenuItem;
import javax.swing.UIDefaults;
import javax.swing.UIManager;

/**
 * The service manager: shows the licence server's log and trace, sets the font and the colours
 * (applied at the next start, like BltWindow) and shows the product information.
 */
public class ServiceManagerWindow extends JFrame implements ActionListener
{
  static ResourceBundle serviceresource = ResourceBundle.getBundle("ServiceResource");
  static ResourceBundle servicemsg = ResourceBundle.getBundle("ServiceMsg");
  static HelpBroker mainHB;
  /**
   * The folder of GetConfigurationPath, ending in a separator; set by main.
   */
  static String configPath = null;
  Font thisFont;
  JMenuItem logItem, traceItem, exitItem, colorItem, fontItem, infoItem;

  public ServiceManagerWindow()
  {
    setTitle(serviceresource.getString("MAIN_WINDOW_TITLE"));
    setDefaultCloseOperation(EXIT_ON_CLOSE);
    try
    {
      mainHB = new HelpSet(null, HelpSet.findHelpSet(null, "S_jHelp.hs")).createHelpBroker();
    }
    catch(Exception ee)
    {
      System.out.println("HelpSet not found");
      System.exit(1);
    }
    JMenuBar menubar = new JMenuBar();
    JMenu menu = new JMenu(serviceresource.getString("SERVICE_MENU"));
    logItem = AddItem(menu, "LOG_MENITE");
    traceItem = AddItem(menu, "TRACE_MENITE");
    menu.addSeparator();
    exitItem = AddItem(menu, "EXIT_MENITE");
    menubar.add(menu);
    menu = new JMenu(serviceresource.getString("OPTIONS_MENU"));
    colorItem = AddItem(menu, "COLOR_MENITE");
    fontItem = AddItem(menu, "FONT_MENITE");
    menubar.add(menu);
    menu = new JMenu(serviceresource.getString("HELP_MENU"));
    infoItem = AddItem(menu, "PRODINFO_MENITE");
    menubar.add(menu);
    setJMenuBar(menubar);
    setSize(new Dimension(450, 250));
    Dimension screenSize = Toolkit.getDefaultToolkit().getScreenSize();
    setLocation((screenSize.width - 450) / 2, (screenSize.height - 250) / 2);
  }

  JMenuItem AddItem(JMenu menu, String key)
  {
    JMenuItem item = new JMenuItem(serviceresource.getString(key));
    item.addActionListener(this);
    menu.add(item);
    return item;
  }

  public void actionPerformed(ActionEvent event)
  {
    Object source = event.getSource();
    if(source == logItem)
      new DisplayLogWindow(this, logItem.getText(), ReadLines("events.log"), true).setVisible(true);
    else if(source == traceItem)
      new DisplayLogWindow(this, traceItem.getText(), ReadLines("trace.log"), false).setVisible(true);
    else if(source == colorItem)
      new ServiceColorDialog(this).setVisible(true);
    else if(source == fontItem)
      new ServiceFontSelection(this).setVisible(true);
    else if(source == infoItem)
      new ServiceInformationDialog(this, false).setVisible(true);
    else if(source == exitItem)
      System.exit(0);
  }

  /**
   * The lines of a file the native library writes in the configuration folder. A file that does
   * not exist yet gives no lines, and the log window stays blank.
   */
  Vector ReadLines(String name)
  {
    Vector lines = new Vector();
    try{
      BufferedReader reader = new BufferedReader(new FileReader(configPath + name));
      for(String line = reader.readLine(); line != null; line = reader.readLine())
        lines.addElement(line);
      reader.close();
    }
    catch (Exception exception){
    }
    return lines;
  }

  /**
   * Serialises o to a file of the configuration folder, which main reads at the next start.
   */
  static void Save(String name, Object o)
  {
    try{
      ObjectOutputStream objectoutputstream = new ObjectOutputStream(new FileOutputStream(configPath + name));
      objectoutputstream.writeObject(o);
      objectoutputstream.close();
    }
    catch (Exception exception){
      exception.printStackTrace();
    }
  }

  /**
   * A missing or unreadable file gives null, and the look-and-feel default then stays.
   */
  static Object Load(String name)
  {
    return CFGJApp.read(configPath + name);
  }

  /**
   * null (the dialog's Default) restores the look-and-feel colour at the next start.
   */
  public void SetForeGroundColor(Color c)
  {
    Save("I4ForegColor", c);
  }

  public void SetBackGroundColor(Color c)
  {
    Save("I4BackgColor", c);
  }

  /**
   * "Default" writes a null Font, which main reads back as no font override.
   */
  public void changeFont(String fnt_Name, int fnt_Style, String fnt_size)
  {
    Font fn = null;
    if(!fnt_Name.equalsIgnoreCase("Default"))
      fn = new Font(fnt_Name, fnt_Style, Integer.parseInt(fnt_size));
    Save("I4Font", fn);
  }

  public Font GetChosenFont()
  {
    return thisFont;
  }

  /**
   * The family, since ServiceFontSelection compares it with the font family names.
   */
  public String GetFontName()
  {
    if(thisFont != null)
      return thisFont.getFamily();
    return null;
  }

  public int GetFontSize()
  {
    return thisFont.getSize();
  }

  public int GetFontStyle()
  {
    return thisFont.getStyle();
  }

  public static void main(String args[])
  {
    try
    {
      configPath = BltWindow.GetConfigurationPath();
    }
    catch(ADMJAcoreException e)
    {
      e.printStackTrace();
    }
    Font fn = (Font)Load("I4Font");
    Color BackGroundC = (Color)Load("I4BackgColor");
    Color ForeGroundC = (Color)Load("I4ForegColor");

    // As in BltWindow.main: done before the window is built so its components pick up the new
    // defaults.
    UIDefaults uidefaults = UIManager.getDefaults();
    for(Enumeration enumeration = uidefaults.keys(); enumeration.hasMoreElements();)
    {
      String s1 = enumeration.nextElement().toString();
      if((fn != null) && (s1.toLowerCase().endsWith("font")))
        uidefaults.put(s1, fn);
      else if((BackGroundC != null) && (s1.toLowerCase().endsWith(".background")))
        uidefaults.put(s1, BackGroundC);
      else if((ForeGroundC != null) && (s1.toLowerCase().endsWith(".foreground")))
        uidefaults.put(s1, ForeGroundC);
    }
    ServiceManagerWindow window = new ServiceManagerWindow();
    window.thisFont = fn;
    window.setVisible(true);
  }
}
