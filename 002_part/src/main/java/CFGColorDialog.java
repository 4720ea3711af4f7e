/*
 * Shows a modal dialog in which the user picks foreground and background colors for the owning
 * CFGJApp, either with a color chooser or with eight preset swatch buttons that load their color
 * into the chooser. Every button reports to the one actionPerformed, which tells them apart by
 * identity. Picks are held in two fields until Ok copies the non-null ones to cfg. Default clears
 * both colors on cfg at once, and Ok, Default and Cancel each close the dialog.
 */
import java.awt.BorderLayout;
import java.awt.Color;
import java.awt.Dimension;
import java.awt.FlowLayout;
import java.awt.GridLayout;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

import javax.swing.JButton;
import javax.swing.JColorChooser;
import javax.swing.JDialog;
import javax.swing.JOptionPane;
import javax.swing.JPanel;
import javax.swing.JScrollPane;

public class CFGColorDialog extends JDialog implements ActionListener {

  private JPanel             topPanel;
  private JPanel             buttonPanel;
  private JPanel             buttonPanel2;
  private JColorChooser      chooser;
  private JButton [ ]        buttonColor;
  private JButton            Foreground;
  private JButton            BackGround;
  private JButton            Ok;
  private JButton            Cancel;
  private JButton            Default;
  private Color              ForegroundColor = null;
  private Color              BackGroundColor = null;
  /**
   * Owner of the dialog; supplies the localized strings and messages and receives the chosen
   * colors.
   */
  private CFGJApp            cfg;
  private JScrollPane        scrollpane;
  /**
   * Swatch RGB triples, read row by row by the constructor; it needs at least as many rows as
   * buttonColor has buttons.
   */
  private int [][] colors = {{255, 255, 255}, // white
                     {255, 0, 0},     // red
                     {0, 255, 0},     // green
                     {0, 0, 255},     // blue
                     {192, 192, 192}, // silver
                     {128, 128, 128}, // grey
                     {0, 0, 128},     // navy blue
                     {0, 0, 0}};      // black



  public CFGColorDialog(CFGJApp cfg) {
     // Modal, so the caller's setVisible(true) blocks until one of the closing buttons disposes
     // the dialog.
     super(cfg,true);
     this.cfg = cfg;
     setTitle(cfg.configresource.getString("CFGCOLORSEL_WINDOW"));
     setSize(680,410);
     setBackground(Color.gray);

     scrollpane = new JScrollPane();
     topPanel = new JPanel();
     topPanel.setLayout(new BorderLayout());
     scrollpane.getViewport().add(topPanel);
     getContentPane().add(scrollpane);

     chooser = new JColorChooser();
     topPanel.add(chooser, BorderLayout.CENTER);

     // buttonPanel

     buttonPanel = new JPanel();
     // Four rows by two columns gives exactly eight cells, one per swatch button built below.
     buttonPanel.setLayout(new GridLayout(4,2));
     buttonPanel.setPreferredSize(new Dimension(70,180));
     topPanel.add(buttonPanel, BorderLayout.WEST);

     buttonPanel2 = new JPanel();
     buttonPanel2.setLayout(new FlowLayout());

     Foreground = new JButton(cfg.configresource.getString("CFGCOLOR_CHOOSE_FORE"));
     // Each mnemonic is the first character of its resource string, so an empty string there makes
     // charAt throw during construction.
     Foreground.setMnemonic(cfg.configresource.getString("CFGCOLOR_CHOOSE_FORE_ACK").charAt(0));
     Foreground.addActionListener(this);

     BackGround = new JButton(cfg.configresource.getString("CFGCOLOR_CHOOSE_BACK"));
     BackGround.setMnemonic(cfg.configresource.getString("CFGCOLOR_CHOOSE_BACK_ACK").charAt(0));
     BackGround.addActionListener(this);

     Default = new JButton(cfg.configresource.getString("CFGCOLOR_DEFAULT_PSHBUT"));
     Default.setMnemonic(cfg.configresource.getString("CFGCOLOR_DEFAULT_PSHBUT_ACK").charAt(0));
     Default.addActionListener(this);

     Ok = new JButton(cfg.configresource.getString("CFGCOLOR_OK_PSHBUT"));
     Ok.setMnemonic(cfg.configresource.getString("CFGCOLOR_OK_PSHBUT_ACK").charAt(0));
     Ok.addActionListener(this);
     // Ok stays disabled until Foreground or BackGround has stored a color, so it cannot be
     // pressed with nothing picked.
     Ok.setEnabled(false);

     Cancel = new JButton(cfg.configresource.getString("CFGCOLOR_CANCEL_PSHBUT"));
     Cancel.setMnemonic(cfg.configresource.getString("CFGCOLOR_CANCEL_PSHBUT_ACK").charAt(0));
     Cancel.addActionListener(this);


     buttonPanel2.add(Ok);
     buttonPanel2.add(Cancel);
     buttonPanel2.add(Foreground);
     buttonPanel2.add(BackGround);
     buttonPanel2.add(Default);
     topPanel.add(buttonPanel2, BorderLayout.SOUTH);
     // buttons standard colors
     buttonColor = new JButton [8];

     for (int i = 0; i < buttonColor.length; i++) {
        buttonColor[i] = new JButton();
        // Example: row 1 gives new Color(255, 0, 0), so the second button is painted red.
        buttonColor[i].setBackground(new Color(colors[i][0],colors[i][1],colors[i][2]));
        buttonPanel.add(buttonColor[i]);
        buttonColor[i].addActionListener(this);
     }
  }

  public void actionPerformed(ActionEvent event)
  {
     JButton source = (JButton) event.getSource();
     if (source == Foreground) {
        // Takes the color the chooser shows at this moment; later chooser changes are not stored
        // unless this button is pressed again.
        ForegroundColor = chooser.getColor();
        Ok.setEnabled(true);
     }
     else if (source == BackGround) {
        BackGroundColor = chooser.getColor();
        Ok.setEnabled(true);
     }
     else if (source == Default)
     {
        // Passing null to both setters resets cfg's colors; any colors picked so far in this
        // dialog are ignored.
        cfg.SetForeGroundColor(null);
        cfg.SetBackGroundColor(null);
        String s = "CFG-20998: " + cfg.configmsg.getString("CFG-20998");
        JOptionPane.showMessageDialog(
           this,
           s,
           cfg.configresource.getString("MAIN_WINDOW_TITLE"),
           JOptionPane.INFORMATION_MESSAGE
        );
        dispose();

     }
     else if (source == Ok)
     {
        // Only colors actually picked are applied, so picking just a background leaves cfg's
        // foreground as it was.
        if (BackGroundColor != null)
           cfg.SetBackGroundColor(BackGroundColor);
        if (ForegroundColor != null)
           cfg.SetForeGroundColor(ForegroundColor);
        if (BackGroundColor != null || ForegroundColor != null) {
           String s = "CFG-20998: " + cfg.configmsg.getString("CFG-20998");
           JOptionPane.showMessageDialog(
              this,
              s,
              cfg.configresource.getString("MAIN_WINDOW_TITLE"),
              JOptionPane.INFORMATION_MESSAGE
            );
        }
        dispose();
     }
     else if (source == Cancel)
        dispose();
     else if (source != Foreground && source != BackGround) {
           // Any other source is a swatch button: its painted background becomes the chooser's
           // current color, which Foreground or BackGround can then store.
           Color c = source.getBackground();
        chooser.setColor(c);
     }
  }
}
