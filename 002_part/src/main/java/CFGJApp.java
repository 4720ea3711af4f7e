import java.awt.BorderLayout;
import java.awt.Color;
import java.awt.Font;
import java.awt.Toolkit;
import java.awt.Window;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.ObjectInputStream;
import java.io.ObjectOutputStream;
import java.util.Enumeration;
import java.util.ResourceBundle;

import javax.help.DefaultHelpBroker;
import javax.help.HelpBroker;
import javax.help.HelpSet;
import javax.swing.JButton;
import javax.swing.JFrame;
import javax.swing.JOptionPane;
import javax.swing.JPanel;
import javax.swing.JScrollPane;
import javax.swing.JTabbedPane;
import javax.swing.Timer;
import javax.swing.UIDefaults;
import javax.swing.UIManager;

/**
 * The configuration notebook, the start of the program that configures the licence server of this
 * machine. It reads the configuration file (GetIniFilePath(0)) into cfgfile, shows the splash,
 * builds the pages into tabbedPane and writes the pages' changes back to the file when Save is
 * pressed. The font and colours chosen on PageNine are kept in files beside the configuration
 * file and applied at the next start.
 */
public class CFGJApp extends JFrame implements ActionListener
{
  static
  {
    System.loadLibrary("i4admjni");
  }
  static ResourceBundle configresource = ResourceBundle.getBundle("CfgResource");
  static ResourceBundle configmsg = ResourceBundle.getBundle("CfgMsg");
  static ResourceBundle helpresource = ResourceBundle.getBundle("JBltHelpBundle");
  static HelpBroker mainHB;

  CFGJIniFile cfgfile;
  CFGJNsi cfgnsi = new CFGJNsi();
  CFGJState cfgstate;
  PageOne panel1;
  JTabbedPane tabbedPane;
  JScrollPane Scroll2, Scroll6, Scroll7, Scroll8, Scroll9;
  PageSix page6;
  PageSeven page7;
  PageEight page8;
  /** Set by the pages when something changed. */
  boolean updatedAny = false;
  /** Set by PageSeven once it has started the first cell scan or the site file question. */
  boolean alreadyInit = false;
  boolean NCSInitilaized = false;
  Font thisFont;
  String FontPath, BackColorPath, ForColorPath;

  /**
   * 0 gives the configuration file. 1 gives "ifor_true" when the system starts the licence
   * server, so it cannot be set to start automatically.
   */
  static native String GetIniFilePath(int which) throws CFGJCommonException;

  /** Fills in this machine's groups and the local group. */
  native void GetGroupNameList(GroupName g) throws CFGJCommonException;

  public CFGJApp() throws Exception
  {
    super(configresource.getString("MAIN_WINDOW_TITLE"));
    String path = GetIniFilePath(0);
    String dir = new File(path).getParent() + File.separator;
    FontPath = dir + "CfgFont";
    BackColorPath = dir + "CfgBackgColor";
    ForColorPath = dir + "CfgForegColor";
    thisFont = (Font) read(FontPath);
    // Done before the notebook and its pages are built, so their components pick up the saved look.
    putDefaults("font", thisFont);
    putDefaults("background", read(BackColorPath));
    putDefaults("foreground", read(ForColorPath));
    tabbedPane = new JTabbedPane();

    cfgfile = new CFGJIniFile(path);
    cfgstate = new CFGJState(cfgfile);
    mainHB = new HelpSet(null, HelpSet.findHelpSet(null, "C_jHelp.hs")).createHelpBroker();

    final SplashDialog splash = new SplashDialog(this);
    Timer timer = new Timer(3000, new ActionListener()
    {
      public void actionPerformed(ActionEvent e)
      {
        splash.dispose();
      }
    });
    timer.setRepeats(false);
    timer.start();
    splash.setVisible(true);

    // PageSeven reads panel1, so it is built first. Each ScrollN is set after its page is built.
    panel1 = new PageOne(this);
    tabbedPane.addTab(configresource.getString("TAB_SERVERS"), new JScrollPane(panel1));
    PageTwo page2 = new PageTwo(this);
    tabbedPane.addTab(configresource.getString("TAB_START"), Scroll2 = new JScrollPane(page2));
    tabbedPane.addTab(configresource.getString("TAB_TRANSPORT"), new JScrollPane(new PageThree(this)));
    page6 = new PageSix(this);
    tabbedPane.addTab(configresource.getString("TAB_PORTS"), Scroll6 = new JScrollPane(page6));
    page7 = new PageSeven(this);
    tabbedPane.addTab(configresource.getString("TAB_NAMESERVICE"), Scroll7 = new JScrollPane(page7));
    page8 = new PageEight(this);
    tabbedPane.addTab(configresource.getString("TAB_USER"), Scroll8 = new JScrollPane(page8));
    PageNine page9 = new PageNine(this);
    tabbedPane.addTab(configresource.getString("TAB_SETTINGS"), Scroll9 = new JScrollPane(page9));
    page2.Control();
    page6.Control();
    page7.Control();
    page8.Control();
    page9.Control();

    JButton save = new JButton(configresource.getString("SAVE_PSHBUT"));
    save.addActionListener(this);
    JPanel buttons = new JPanel();
    buttons.add(save);
    getContentPane().add(tabbedPane, BorderLayout.CENTER);
    getContentPane().add(buttons, BorderLayout.SOUTH);
    setIconImage(Toolkit.getDefaultToolkit().getImage(getClass().getResource(CfgIcon.MAIN_WINDOW)));
    setDefaultCloseOperation(EXIT_ON_CLOSE);
    pack();
    setVisible(true);
    page7.Verify();
  }

  /** Save: the pages' changes go to the configuration file. */
  public void actionPerformed(ActionEvent e)
  {
    if (page6.isPageChanged())
      page6.updatePage();
    cfgfile.setGroupName(page8.groupChoice);
    // A name-service configuration that failed has shown its message, and the file is not written.
    if (page7.updatedAny && cfgfile.getNameSpaceSupport() && !page7.saveNCSConfiguration())
      return;
    try
    {
      cfgfile.save();
      page7.updatedAny = false;
      updatedAny = false;
    }
    catch (IOException x)
    {
      JOptionPane.showMessageDialog(this, x.toString(), configresource.getString("MAIN_WINDOW_TITLE"), JOptionPane.ERROR_MESSAGE);
    }
  }

  /** Puts the value under every look-and-feel key ending in the suffix; null changes nothing. */
  static void putDefaults(String suffix, Object value)
  {
    UIDefaults defaults = UIManager.getDefaults();
    if (value != null)
      for (Enumeration e = defaults.keys(); e.hasMoreElements();)
      {
        Object key = e.nextElement();
        if (String.valueOf(key).toLowerCase().endsWith("." + suffix))
          defaults.put(key, value);
      }
  }

  /** The object saved in the file, or null when there is none. */
  static Object read(String path)
  {
    try
    {
      FileInputStream fin = new FileInputStream(path);
      try
      {
        return new ObjectInputStream(fin).readObject();
      }
      finally
      {
        fin.close();
      }
    }
    catch (Exception e)
    {
      return null;
    }
  }

  static void write(String path, Object o)
  {
    try
    {
      ObjectOutputStream out = new ObjectOutputStream(new FileOutputStream(path));
      out.writeObject(o);
      out.close();
    }
    catch (IOException e)
    {
      e.printStackTrace();
    }
  }

  public void SetForeGroundColor(Color c)
  {
    write(ForColorPath, c);
  }

  public void SetBackGroundColor(Color c)
  {
    write(BackColorPath, c);
  }

  /** The name "Default" saves no font, so the look and feel's own font comes back. */
  public void setFont(String name, int style, String size)
  {
    write(FontPath, name.equalsIgnoreCase("Default") ? null : new Font(name, style, Integer.parseInt(size)));
  }

  public Font GetChosenFont()
  {
    return thisFont;
  }

  /** The family name the font was saved with, as the font list shows it. */
  public String GetFontName()
  {
    return thisFont.getName();
  }

  public int GetFontSize()
  {
    return thisFont.getSize();
  }

  public int GetFontStyle()
  {
    return thisFont.getStyle();
  }

  /** "CFG-20905: text" gives 20905. */
  static int MessageNumber(String msg)
  {
    return Integer.parseInt(msg.substring(msg.indexOf('-') + 1, msg.indexOf(':')));
  }

  /** Opens the help topic "msg_" plus the message's number over the window. */
  static void DisplayMessageHelp(Window w, String msg)
  {
    ((DefaultHelpBroker) mainHB).setActivationWindow(w);
    mainHB.setCurrentID("msg_" + MessageNumber(msg));
    mainHB.setDisplayed(true);
  }

  public static void main(String[] args) throws Exception
  {
    new CFGJApp();
  }
}
