/*
 * Builds a modal dialog that shows four lines of resource-bundle text centred in a one-column
 * grid, with an icon above them and, on some operating systems, a second icon on the right. The
 * main flag picks the title and decides whether an OK button is added. Without that button no key
 * listener is registered, so only the window's close control dismisses the dialog. The OK button,
 * Enter or O hides the dialog, while closing the window disposes it.
 */
import java.awt.BorderLayout;
import java.awt.Color;
import java.awt.Dimension;
import java.awt.Font;
import java.awt.GridLayout;
import java.awt.Toolkit;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.KeyEvent;
import java.awt.event.KeyListener;

import javax.swing.ImageIcon;
import javax.swing.JButton;
import javax.swing.JDialog;
import javax.swing.JFrame;
import javax.swing.JLabel;
import javax.swing.JPanel;

public class AboutDialog extends JDialog implements KeyListener {


	JLabel label1;
	JLabel label2;
	JLabel label3;
	JLabel label4;

	public AboutDialog(JFrame bltFrame, boolean main) {

	 // Passing true makes the dialog modal over the frame, so setVisible(true) blocks the caller
	 // until the dialog is hidden or disposed.
	 super(bltFrame, true);
	 if (!main)
		setTitle(BltWindow.bltresource.getString("INFO_WINDOW"));
	 else
		setTitle(BltWindow.bltresource.getString("MAIN_WINDOW"));
	
	 getContentPane().setLayout(new BorderLayout());

	 JPanel labelsPanel = new JPanel();
	 labelsPanel.setLayout(new GridLayout(4,1));
	 
	 labelsPanel.add(label1 = new JLabel(BltWindow.bltresource.getString("INFO_COPYRI1_STATXT"), 
					  JLabel.CENTER));
	 label1.setFont(new Font("TimesRoman", Font.BOLD, 14));
     label1.setForeground(Color.black);
	 labelsPanel.add(label2 = new JLabel(BltWindow.bltresource.getString("INFO_COPYRI2_STATXT"), 
					  JLabel.CENTER));
	 label2.setFont(new Font("TimesRoman", Font.BOLD, 14));
     label2.setForeground(Color.black);
	 labelsPanel.add(label3 = new JLabel(BltWindow.bltresource.getString("INFO_COPYRI3_STATXT"), 
					  JLabel.CENTER));
	 label3.setFont(new Font("TimesRoman", Font.BOLD, 14));
     label3.setForeground(Color.black);
	 labelsPanel.add(label4 = new JLabel(BltWindow.bltresource.getString("INFO_COPYRI4_STATXT"), 
					  JLabel.CENTER));
	 label4.setFont(new Font("TimesRoman", Font.BOLD, 14));
     label4.setForeground(Color.black);

	 getContentPane().add(labelsPanel, BorderLayout.CENTER);

	 // The accessible name and description join the same four strings with no separator between
	 // them.
	 String about = (new StringBuffer(BltWindow.bltresource.getString("INFO_COPYRI1_STATXT")))
						.append(BltWindow.bltresource.getString("INFO_COPYRI2_STATXT"))
						.append(BltWindow.bltresource.getString("INFO_COPYRI3_STATXT"))
						.append(BltWindow.bltresource.getString("INFO_COPYRI4_STATXT")).toString();
	 getAccessibleContext().setAccessibleDescription(about);
	 getAccessibleContext().setAccessibleName(about);

	 JPanel panelIcon = new JPanel();
     ImageIcon iconID = new ImageIcon(getClass().getResource(BltIcon.MAIN_WINDOW));
	 panelIcon.add(new JLabel(iconID,JLabel.CENTER));
	 getContentPane().add(panelIcon, BorderLayout.NORTH);


     // The extra icon appears only when os.name contains "windows" or "linux" (ignoring case) or
     // equals "SunOS" (ignoring case); on other systems no EAST panel is added.
     if (   (System.getProperty("os.name").toLowerCase().indexOf("windows") !=-1)
         || (System.getProperty("os.name").equalsIgnoreCase("SunOS"))
         || (System.getProperty("os.name").toLowerCase().indexOf("linux") !=-1) )
        {
            ImageIcon iconJF = new ImageIcon(getClass().getResource(BltIcon.JAVA_ICON));
            JLabel labeIconJf = new JLabel(iconJF,JLabel.CENTER);
            JPanel panelJf = new JPanel();
            panelJf.add(labeIconJf);
            getContentPane().add(panelJf, BorderLayout.EAST);
        } 


	if (!main) {
		// OK pushbutton
		JPanel panelOK = new JPanel();
    	JButton pushbuttonOK = new JButton(BltWindow.bltresource.getString("ADD_ADDOK_PSHBUT"));
	    panelOK.add(pushbuttonOK);
		getContentPane().add(panelOK, BorderLayout.SOUTH);
		// The listener goes on both the dialog and the button because key events reach whichever
		// component has focus.
		addKeyListener(this);
		pushbuttonOK.addKeyListener(this);

		// The mnemonic is the first character of the resource string, so that string must not be
		// empty.
		pushbuttonOK.setMnemonic ((BltWindow.bltresource.getString("ADD_ADDOK_PSHBUT_ACK")).charAt(0));

	    pushbuttonOK.addActionListener(new ActionListener() {
		  public void actionPerformed(ActionEvent event) {
			// This only hides the dialog, whereas the window close button disposes it.
			setVisible(false);
		  }
	    });
    }

	setDefaultCloseOperation(DISPOSE_ON_CLOSE);
	setForeground(Color.black);
	setSize(560,260);

	Toolkit toolkit = Toolkit.getDefaultToolkit();
	Dimension screenSize = toolkit.getScreenSize();
	Dimension framSize = getSize();
	// This centres the dialog; for example, a 1920x1080 screen gives (1920-560)/2 = 680 and
	// (1080-260)/2 = 410.
	setLocation((int)((screenSize.getWidth() - framSize.getWidth())/2),
				(int)((screenSize.getHeight() - framSize.getHeight())/2));

	}	

	public void keyPressed (KeyEvent e) {
	 int key = e.getKeyCode();
	 // VK_O matches the O key with any modifiers held.
	 if ((key == KeyEvent.VK_ENTER) || (key == KeyEvent.VK_O))
		this.setVisible(false);
	}

	public void keyReleased (KeyEvent e) {
	}

	public void keyTyped (KeyEvent e) {
	}

}
