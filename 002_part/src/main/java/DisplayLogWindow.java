import java.awt.BorderLayout;
import java.awt.Cursor;
import java.awt.Dimension;
import java.awt.Font;
import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.Insets;
import java.awt.Toolkit;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.KeyEvent;
import java.awt.event.KeyListener;
import java.awt.event.MouseEvent;
import java.awt.event.MouseListener;
import java.awt.event.WindowEvent;
import java.awt.event.WindowListener;
import java.util.Vector;

import javax.swing.Box;
import javax.swing.ImageIcon;
import javax.swing.JButton;
import javax.swing.JDialog;
import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.JScrollPane;
import javax.swing.JSlider;
import javax.swing.JTextArea;

/**
 * Modal dialog that shows each element of ppcData as one line in a read-only text area. OK, Cancel
 * and closing the window all make the owner visible again and dispose this dialog.
 */
public class DisplayLogWindow extends JDialog implements ActionListener,
		    MouseListener, WindowListener, KeyListener {

    static String CurrentFile = null;

	//dichiaro la zona dove valorizzo la finestra
    JScrollPane scroll;
    JTextArea textarea;

    ImageIcon bookIcon;
    JButton OkPush, CancelPush, helpPush;
    JLabel pagesText;
    JSlider slider;
    GridBagLayout gridbag;
    GridBagConstraints ctrs;
    Vector  ppcData = new Vector();
    Vector  pages = new Vector();
    int n = 0;
    int k = 0;
	private ServiceManagerWindow owner;
	int oldslidervalue = 1;
	boolean IsLog;

    public DisplayLogWindow(ServiceManagerWindow owner,String title,Vector ppcData, boolean IsLog)
    {
        // Modal on the owner, so the owner gets no input while this dialog is showing.
        super(owner, true);
        setTitle(title); //metto il titolo della finestra
        this.IsLog = IsLog;


		this.owner = owner;
        this.ppcData = ppcData;

        Dimension screenSize = Toolkit.getDefaultToolkit().getScreenSize();
        // The size is taken from the screen, and intValue truncates. On a 1280x1024 screen this
        // gives 550x614 (from 550.4 and 614.4).
        setSize(new Dimension(new Float(screenSize.width * 0.43).intValue(), new Float(screenSize.height * 0.6).intValue())); //dimensione in proporzione allo schermo
	Dimension size = getSize();
          // This centers the dialog using the size set just above, so it must stay after setSize.
          setLocation((int)((screenSize.getWidth() - size.getWidth())/2), (int)((screenSize.getHeight() - size.getHeight())/2));
        // The close box is routed to windowClosing, which shows the owner again before disposing.
        setDefaultCloseOperation(DO_NOTHING_ON_CLOSE);
        addWindowListener(this);

        gridbag = new GridBagLayout();
        ctrs = new GridBagConstraints();

        getContentPane().setLayout(new BorderLayout());

        //creo l'etichetta per la zona del titolo
        pagesText = new JLabel(ServiceManagerWindow.serviceresource.getString("DSPLOG_LOG_STATXT"));
        getContentPane().add("North", pagesText);

        //creo ora l'area di testo che mostra i dati
        textarea = new JTextArea();
	scroll = new JScrollPane(textarea, JScrollPane.VERTICAL_SCROLLBAR_ALWAYS, JScrollPane.HORIZONTAL_SCROLLBAR_ALWAYS);

	textarea.setEditable (false);
	textarea.setFont( new Font("Monospaced", Font.PLAIN, 12));


        JPanel panel = new JPanel();
        panel.setLayout(new BorderLayout());
        panel.add("Center", scroll);

        getContentPane().add("Center", panel);



        //creo il panel che contiene i bottoni Ok Cancel e Help
        JPanel panel1 = new JPanel();
        panel1.setLayout(gridbag);
      	//creo il bottone OKPush
	OkPush = new JButton(ServiceManagerWindow.serviceresource.getString("DSPLOG_OK_PSHBUT"));
       	// The mnemonic is the first character of the resource string. An empty string would throw
       	// StringIndexOutOfBoundsException.
       	OkPush.setMnemonic(ServiceManagerWindow.serviceresource.getString("DSPLOG_OK_PSHBUT_ACK").charAt(0));
        OkPush.addKeyListener(this);
        OkPush.addActionListener(this);
        // actionPerformed compares commands with this same resource string. Cancel and Help keep
        // their label text as the action command, which also matches the keys compared there.
        OkPush.setActionCommand(ServiceManagerWindow.serviceresource.getString("DSPLOG_OK_PSHBUT"));
	// ctrs is shared by all three buttons. setConstraints stores a copy, so changes made
	// afterwards affect only the buttons set after them.
	ctrs.insets = new Insets(0,0,0,5);
        ctrs.weighty = 0.2;
        ctrs.weightx = 0.0;
	ctrs.anchor = GridBagConstraints.WEST;
        ctrs.fill = GridBagConstraints.NONE;
        ctrs.gridwidth = 1;
        gridbag.setConstraints(OkPush, ctrs);
        panel1.add(OkPush);
        //creo il bottone CancelPush
        CancelPush = new JButton(ServiceManagerWindow.serviceresource.getString("DSPLOG_CANCEL_PSHBUT"));
        CancelPush.setMnemonic(ServiceManagerWindow.serviceresource.getString("DSPLOG_CANCEL_PSHBUT_ACK").charAt(0));
        CancelPush.addKeyListener(this);
        CancelPush.addActionListener(this);
        CancelPush.addMouseListener(this);
        ctrs.weightx = 0.0;
        gridbag.setConstraints(CancelPush, ctrs);
        panel1.add(CancelPush);
	//bottone Help
 	helpPush = new JButton(ServiceManagerWindow.serviceresource.getString("DSPLOG_HELP_PSHBUT"));
        helpPush.setMnemonic(ServiceManagerWindow.serviceresource.getString("DSPLOG_HELP_PSHBUT_ACK").charAt(0));
        helpPush.addActionListener(this);
        ctrs.weightx = 1.0;
         // REMAINDER ends the row with Help. Weight 1.0 gives Help all the spare width, and with
         // WEST anchoring the three buttons stay grouped on the left.
         ctrs.gridwidth = GridBagConstraints.REMAINDER;
        gridbag.setConstraints(helpPush, ctrs);

 	panel1.add(helpPush);
 	// assegno l'handler dell'help al pulsante HELP ed alla finestra
	if ( IsLog )
	{
		ServiceManagerWindow.mainHB.enableHelpKey(getRootPane(), "S_dispLog", null);
		ServiceManagerWindow.mainHB.enableHelpOnButton(helpPush, "S_dispLog", null);
	}
	else
	{
		ServiceManagerWindow.mainHB.enableHelpKey(getRootPane(), "S_dispTrace", null);
		ServiceManagerWindow.mainHB.enableHelpOnButton(helpPush, "S_dispTrace", null);
	}


	// Tab from Help wraps back to OK, keeping focus among the buttons.
	helpPush.setNextFocusableComponent(OkPush);
	helpPush.addKeyListener(this);

	//tolgo la focusabilità all'area di testo
	textarea.setRequestFocusEnabled(false);

        OkPush.addActionListener(this); //l'handler che gestisce la pressione del bottone Ok
        CancelPush.addActionListener(this);

        JPanel panel2 = new JPanel();
        panel2.setLayout(new BorderLayout());
        panel2.add("Center", Box.createRigidArea(new Dimension(20, 20)));
        panel2.add("South", panel1);

        getContentPane().add("South", panel2);



	// This must run last, after textarea exists.
	initPages();




    }



    /**
     * Refills the text area from ppcData. Every element must be a String, otherwise a
     * ClassCastException is thrown. A line separator follows each element, including the last, and
     * an empty vector leaves the area blank.
     */
    public void initPages() {
		textarea.setText("");
		// The area is hidden while text is appended and shown again at the end.
		textarea.setVisible( false );
		validate();
		setCursor( Cursor.getPredefinedCursor( Cursor.WAIT_CURSOR ));
		textarea.setCursor( Cursor.getPredefinedCursor( Cursor.WAIT_CURSOR ));
		System.out.println("size di vector ppcData " + ppcData.size());
		for (int i=0; i< ppcData.size() ; i++){
			textarea.append((String)ppcData.elementAt(i));
            textarea.append( System.getProperty("line.separator"));
		}

		setCursor( Cursor.getPredefinedCursor( Cursor.DEFAULT_CURSOR ));
		textarea.setCursor( Cursor.getPredefinedCursor( Cursor.DEFAULT_CURSOR));
		// After the appends the caret sits at the end. Moving it to 0 makes the view open at the
		// first line.
		textarea.setCaretPosition( 0 ); //scrollo Textarea all'inizio
		textarea.setVisible( true );
		validate();
		repaint();
    }

    /**
     * OK and Cancel behave the same: neither keeps any result. Help only returns focus to OK,
     * because showing the help is attached to the button through mainHB.
     */
    public void actionPerformed( ActionEvent event )
    {
		//serve nel caso Ok o Cancel sia stato premuto
        if( event.getActionCommand().equals(ServiceManagerWindow.serviceresource.getString("DSPLOG_OK_PSHBUT")) ||
			event.getActionCommand().equals(ServiceManagerWindow.serviceresource.getString("DSPLOG_CANCEL_PSHBUT")))
        {
			//restituisco la finestra principale e chiudo quella corrente
			owner.setVisible(true);
			dispose();

		} else if( event.getActionCommand().equals( ServiceManagerWindow.serviceresource.getString("DSPLOG_HELP_PSHBUT"))) {
		//dopo help rimetto il focus su OK
			OkPush.requestFocus();
        }

    }

    //gestisco la pressione dei tasti
//1- enter su Ok - simula pressione Ok
//2- enter su Cancel - simula pressione Cancel
//3- enter su helpPush - simula pressione Help

    public void keyPressed( KeyEvent event )
	    {
	//il codice del key event
		int keyCode = event.getKeyCode();
	//se e' caduto il focus sul bottone Ok
	   	if (OkPush.hasFocus()) {
	//se e' stato premuto invio oppure O
			if (keyCode == KeyEvent.VK_ENTER || keyCode == KeyEvent.VK_O) {
				//usa il metodo doclick() della classe jbutton
				OkPush.doClick();

			}

	//se e' caduto il focus sul bottone Cancel
		}else if (CancelPush.hasFocus()) {
	//se e' stato premuto invio oppure C
			if (keyCode == KeyEvent.VK_ENTER || keyCode == KeyEvent.VK_C) {
				//usa il metodo doclick() della classe jbutton
				CancelPush.doClick();
			}
	//se e' caduto il focus sul bottone Help
		}else if (helpPush.hasFocus()) {
	//se e' stato premuto invio oppure H
			if (keyCode == KeyEvent.VK_ENTER || keyCode == KeyEvent.VK_H) {
				//usa il metodo doclick() della classe jbutton
				helpPush.doClick();
			}
		}
	}


	public void keyReleased (KeyEvent event )
	{

	}

    public void keyTyped(KeyEvent event )	{}

    public void mouseClicked(MouseEvent mouseEvent) {}
	public void mousePressed(MouseEvent mouseEvent) {}
	public void mouseReleased(MouseEvent mouseEvent) {}
	public void mouseEntered(MouseEvent mouseEvent) {}
	public void mouseExited(MouseEvent mouseEvent) {}

	public void mouseDragged(MouseEvent mouseEvent) {} //è un MouseMotionListener non mi serve in teoria

	/**
	 * Only OK and Cancel are toggled; Help stays usable while the wait cursor is shown.
	 */
	public void enableButtons() {
		OkPush.setEnabled( true );
		CancelPush.setEnabled( true );
		setCursor( Cursor.getPredefinedCursor( Cursor.DEFAULT_CURSOR ));
	}

	public void disableButtons() {
		OkPush.setEnabled( false );
		CancelPush.setEnabled( false );
		setCursor( Cursor.getPredefinedCursor( Cursor.WAIT_CURSOR ));
	}




	/**
	 * The same effect as OK or Cancel. With DO_NOTHING_ON_CLOSE, nothing closes unless this method
	 * disposes.
	 */
	public void windowClosing( WindowEvent evt ) {
		owner.setVisible(true);
	    dispose(); //chiudo la finestra



    }
	public void windowOpened( WindowEvent evt ) {}
	public void windowClosed( WindowEvent evt ) {}
	public void windowIconified( WindowEvent evt ) {}
	public void windowDeiconified( WindowEvent evt ) {}
	public void windowActivated( WindowEvent evt ) {}
    public void windowDeactivated( WindowEvent evt ) {}

}
