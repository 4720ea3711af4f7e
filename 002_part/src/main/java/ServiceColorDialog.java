/*
 * Modal color picker for a ServiceManagerWindow. The user picks a color in a JColorChooser, or
 * clicks one of eight swatch buttons to load its color into the chooser. Pressing the foreground
 * or background button then captures the chooser's current color as pending. Ok applies each
 * captured color to the window, shows message CFG-20998 and closes; Default instead sends null for
 * both colors, and Cancel closes without changing anything.
 */
import java.awt.BorderLayout;
import java.awt.Color;
import java.awt.Dimension;
import java.awt.FlowLayout;
import java.awt.GridLayout;
import java.awt.Toolkit;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

import javax.swing.JButton;
import javax.swing.JColorChooser;
import javax.swing.JDialog;
import javax.swing.JOptionPane;
import javax.swing.JPanel;
import javax.swing.JScrollPane;

public class ServiceColorDialog extends JDialog implements ActionListener
{

    /**
     * topPanel sits inside the scroll pane and holds the chooser in the centre, the swatch grid on
     * the west and the command buttons on the south.
     */
    private JPanel topPanel,buttonPanel,buttonPanel2;
    private JColorChooser chooser;


    private JButton [] buttonColor;
    private JButton  Foreground;
    private JButton  BackGround;
    private JButton Ok,Cancel,Default;

    private JScrollPane scrollpane;

    /**
     * Pending colors; null means that side was not captured, and Ok then leaves it unchanged on
     * the window.
     */
    private Color ForegroundColor = null;
    private Color BackGroundColor = null;

    private  ServiceManagerWindow  window;

    /**
     * One row per swatch, holding red, green and blue components in 0 to 255. The swatch loop
     * reads the first eight rows, so the table needs at least eight.
     */
    private int colors [][] = new int [][] { {255,255,255},
                {255,0,0} ,
                {0,255,0} ,
                {0,0,255} ,
                {192,192,192}  ,
                {128,128,128} ,
                {0,0,128} ,
                {0,0,0}

               };


    public ServiceColorDialog (ServiceManagerWindow window) {

        // Passing true makes the dialog modal, blocking input to the owner window until it is
        // disposed.
        super(window,true);
        this.window = window;
        this.setTitle(ServiceManagerWindow.serviceresource.getString("COLORSEL_WINDOW"));
        this.setSize (620 , 410);
        this.setBackground(Color.gray);
        scrollpane = new JScrollPane();

        topPanel = new JPanel();
        topPanel.setLayout(new BorderLayout());
        scrollpane.getViewport().add(topPanel);
        this.getContentPane().add(scrollpane);


        chooser = new JColorChooser();
        topPanel.add(chooser,BorderLayout.CENTER);

        buttonPanel = new JPanel();
        // Four rows by two columns holds exactly the eight swatches.
        buttonPanel.setLayout(new GridLayout(4,2));
        buttonPanel.setPreferredSize( new Dimension(70,180));
        topPanel.add(buttonPanel,BorderLayout.WEST);

        buttonPanel2 = new JPanel();
        buttonPanel2.setLayout(new FlowLayout());
        Foreground = new JButton(ServiceManagerWindow.serviceresource.getString("COLOR_CHOOSE_FORE"));
        Foreground.setMnemonic(ServiceManagerWindow.serviceresource.getString("COLOR_CHOOSE_FORE_ACK").charAt(0));

        Foreground.addActionListener(this);

        BackGround = new JButton(ServiceManagerWindow.serviceresource.getString("COLOR_CHOOSE_BACK"));
        BackGround.setMnemonic(ServiceManagerWindow.serviceresource.getString("COLOR_CHOOSE_BACK_ACK").charAt(0));
        BackGround.addActionListener(this);

        Default = new JButton(ServiceManagerWindow.serviceresource.getString("COLOR_DEFAULT_PSHBUT"));
        Default.setMnemonic(ServiceManagerWindow.serviceresource.getString("COLOR_DEFAULT_PSHBUT_ACK").charAt(0));

        Default.addActionListener(this);


        Ok  = new JButton(ServiceManagerWindow.serviceresource.getString("COLOR_OK_PSHBUT"));
        Ok.setMnemonic(ServiceManagerWindow.serviceresource.getString("COLOR_OK_PSHBUT_ACK").charAt(0));

        Ok.addActionListener(this);
        // Ok stays disabled until Foreground or BackGround has captured a color.
        Ok.setEnabled(false);

        Cancel  = new JButton(ServiceManagerWindow.serviceresource.getString("COLOR_CAN_PSHBUT"));
        Cancel.setMnemonic(ServiceManagerWindow.serviceresource.getString("COLOR_CAN_PSHBUT_ACK").charAt(0));
        Cancel.addActionListener(this);

        buttonPanel2.add(Ok);
        buttonPanel2.add(Cancel);
        buttonPanel2.add(Foreground);
        buttonPanel2.add(BackGround);
        buttonPanel2.add(Default);

        topPanel.add(buttonPanel2,BorderLayout.SOUTH);

        buttonColor = new JButton[8];

        for (int i = 0; i < buttonColor.length ; i++) {
             buttonColor[i] = new JButton();
             // Each swatch shows its color as the button background, which the last branch of
             // actionPerformed reads back.
             buttonColor[i].setBackground(new Color (colors [i][0], colors [i][1], colors [i][2]));
             buttonPanel.add(buttonColor[i]);

             buttonColor[i].addActionListener(this);
        }

        // pack resizes the dialog to its preferred size, replacing the 620 by 410 set earlier, so
        // the centering below uses the packed size. Example: a packed 620 by 410 dialog on a 1920
        // by 1080 screen is placed at (650, 335).
        this.pack();
        Dimension cmdim = this.getSize();
        Dimension tooldim = Toolkit.getDefaultToolkit().getScreenSize();

        this.setLocation((int) ((tooldim.getWidth() - cmdim.getWidth()) / 2.0),
            (int) ((tooldim.getHeight() - cmdim.getHeight()) / 2.0));



        this.validate();


   }


   public void actionPerformed(ActionEvent event) {

       // Every listener registration in this class is on a JButton, so the cast holds for all
       // events it receives.
       JButton Button = (JButton) event.getSource();

       if (Button == Foreground) {

           // Captures the chooser's color at the moment of the click; pressing again overwrites
           // it.
           ForegroundColor = chooser.getColor();
           Ok.setEnabled(true);

       }
       else if (Button == BackGround) {

           BackGroundColor = chooser.getColor();
           Ok.setEnabled(true);

       }
       else if (Button == Default) {

		   // Sends null for both colors, then closes without reading any captured colors.
		   this.window.SetForeGroundColor(null);
		   this.window.SetBackGroundColor(null);

           String str="CFG-20998: "+ServiceManagerWindow.servicemsg.getString("CFG-20998");
		   JOptionPane.showMessageDialog(this,
                                                  str,
                                                  ServiceManagerWindow.serviceresource.getString("MAIN_WINDOW_TITLE"),
                                                  JOptionPane.INFORMATION_MESSAGE);
		   this.dispose();

       }
       else if (Button == Ok) {

	   if (BackGroundColor != null)
	       this.window.SetBackGroundColor(BackGroundColor);

	   if (ForegroundColor != null)
	       this.window.SetForeGroundColor(ForegroundColor);

	   // The confirmation appears only when at least one color was sent to the window; the dialog
	   // closes either way.
	   if ((BackGroundColor != null) || (ForegroundColor != null)) {



               String str="CFG-20998: "+ServiceManagerWindow.servicemsg.getString("CFG-20998");
	           JOptionPane.showMessageDialog(this,
                                                  str,
                                                  ServiceManagerWindow.serviceresource.getString("MAIN_WINDOW_TITLE"),
                                                  JOptionPane.INFORMATION_MESSAGE);
	    }
           this.dispose();

       }
       else if (Button == Cancel) {
		   this.dispose();

       }
       else {
		   // Any other button is a swatch, whose background is loaded into the chooser. Nothing is
		   // captured until Foreground or BackGround is pressed.
		   Color color = Button.getBackground();
		   chooser.setColor(color);

	}
   }
}
