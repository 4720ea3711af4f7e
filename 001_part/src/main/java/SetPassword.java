import java.awt.BorderLayout;
import java.awt.Cursor;
import java.awt.Dimension;
import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.Insets;
import java.awt.Toolkit;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.KeyEvent;
import java.awt.event.KeyListener;

import javax.swing.JButton;
import javax.swing.JDialog;
import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.WindowConstants;

/**
 * Modal dialog that changes the password of one authorization. The new value is applied only from
 * ParseMessage, after the confirmation for message 10945. Callers read the outcome through
 * isChanged.
 */
public class SetPassword extends JDialog implements ActionListener,KeyListener,HelpInspector {
    private Field textfield;
    private JLabel label;
    private JButton okPush,cancelPush,helpPush;
    private JPanel p1,p2;
    final int maxFieldLenght=32;
    GridBagLayout gridbag; // Administrador del Layaut del Panel
    GridBagConstraints ctrs; // Restricciones del administrador del Layaut del Panel
    GridBagLayout gridbag2; // Administrador del Layaut del Panel 2
    GridBagConstraints ctrs2; // Restricciones del administrador del Layaut del Panel 2
    private ADMJAuthoriz authoriz;
    private ADMJAuthoriz newAuth;
    private AuthorizationWindow authWindow;
    private boolean changed = false;

    public SetPassword(AuthorizationWindow authWindow, ADMJAuthoriz authoriz) {
	
      // The final true makes the dialog modal to its owner, the authorization window.
      super(authWindow, BltWindow.bltresource.getString("AUTHORIZATION_MODIFYPWD_WINDOW"), true);

	this.authoriz = authoriz;

	this.authWindow = authWindow;
	
	// Obtiene el valor del tama¤o de la pantalla
	Dimension screenSize = Toolkit.getDefaultToolkit().getScreenSize();

	// Establece el tama¤o del di logo
	// El tama¤o del di logo va a ser menor al de la pantalla
	// de esta maner funcionaria para todo tipo de resoluciones
	// pero por la variabilidad en las resoluciones y relaci¢n
	// porcentual de tama¤os hay  que ajustar estos valores para
	// adaptarlo a estas variantes y obtener un buen ajuste.
	// La propiedad setSize es la que se encarga de establecer el
	// tama¤o del di logo
	setSize(new Float(screenSize.width * 0.43).intValue(), new Float(screenSize.height * 0.17).intValue());

	// Obtiene el valor del di logo
	Dimension size = this.getSize();

	// Establecer ubicaci¢n del di logo
	setLocation((int) ((screenSize.getWidth() - size.getWidth()) / 2), (int) ((screenSize.getHeight() - size.getHeight())	/ 2));

	// Establece la acci¢n a realizar cuando se cierra el di logo
	setDefaultCloseOperation(WindowConstants.DISPOSE_ON_CLOSE);

	// Crea un nuevo panel		
	p1 = new JPanel();
	// Crea un nuevo Layaut
	gridbag = new GridBagLayout();
	// Crea una nueva restricci¢n del Layaut
	ctrs = new GridBagConstraints();
	// Establece el Layout
	p1.setLayout(gridbag);

	// Crea una etiqueta que se encargar  de anunciar el textfield
	this.label = new JLabel(BltWindow.bltresource.getString("AUTHORIZATION_PWD_FIELD"));
	// Crea un textfield
	this.textfield = new Field(this.authoriz.getPassword(),maxFieldLenght);
	// Indica la etiqueta
	this.label.setLabelFor(this.textfield);
	// Activa Mnem¢nicos
	this.label.setDisplayedMnemonic(BltWindow.bltresource.getString("AUTHORIZATION_PWD_FIELD_ACK").charAt(0));
	// A¤ade la etiqueta el di logo.
	// Establece el formato de entrada de la restricci¢n.

	ctrs.anchor = GridBagConstraints.WEST;
	// ctrs is reused for the text field, so these insets and the WEST anchor carry over unless
	// they are overwritten.
	ctrs.insets = new Insets(20,5,0,5);
	ctrs.gridwidth = 1;
	ctrs.weighty = 0.1;
	gridbag.setConstraints(this.label,ctrs);
	p1.add(this.label);

	// Establece el formato de entrada de la restricci¢n.
	ctrs.anchor = GridBagConstraints.NORTH;
	ctrs.fill = GridBagConstraints.BOTH;
	// REMAINDER closes the row, so the field sits beside the label and takes the rest of the line.
	ctrs.gridwidth = GridBagConstraints.REMAINDER;
	this.textfield.addActionListener(this);
	// Only the field has horizontal weight, so it absorbs all extra width, not the label.
	ctrs.weightx = 1.0;
	ctrs.weighty = 0.4;
	gridbag.setConstraints(this.textfield,ctrs);
	p1.add(this.textfield);

	this.p2 = new JPanel();

	// Crea un nuevo Layaut
	gridbag2 = new GridBagLayout();
	// Crea una nueva restricci¢n del Layaut
	ctrs2 = new GridBagConstraints();

	// Establece el Layout
	p2.setLayout(gridbag2);

	// Crea el bot¢n de Aceptar
	this.okPush = new JButton(BltWindow.bltresource.getString("LICENSES_LICOK_PSHBUT"));
	// Activa Mnem¢nicos
	this.okPush.setMnemonic(BltWindow.bltresource.getString("LICENSES_LICOK_PSHBUT_ACK").charAt(0));

	// ctrs2 is shared by all three buttons. The 100 pixel left inset here and the 100 pixel right
	// inset on Help pad the button row at both edges.
	ctrs2.insets = new Insets(0,100,0,20);
	ctrs2.weighty = 0.2;
	ctrs2.weightx = 0.0;
	ctrs2.anchor = GridBagConstraints.WEST;
	ctrs2.fill = GridBagConstraints.NONE;
	ctrs2.gridwidth = 1;
	gridbag2.setConstraints(this.okPush,ctrs2);
	p2.add(this.okPush);

	// Crea el bot¢n de Cancelar
	this.cancelPush = new JButton(BltWindow.bltresource.getString("LICENSES_LICCAN_PSHBUT"));
	// Activa Mnem¢nicos
	this.cancelPush.setMnemonic(BltWindow.bltresource.getString("LICENSES_LICCAN_PSHBUT_ACK").charAt(0));
	// A¤ade el bot¢n al panel
	// Establece el formato de entrada de la restricci¢n.
	ctrs2.insets = new Insets(0,20,0,20);
	ctrs2.weightx = 0.0;
	gridbag2.setConstraints(this.cancelPush,ctrs2);
	p2.add(this.cancelPush);

	// Crea el bot¢n de Help
	this.helpPush = new JButton(BltWindow.bltresource.getString("LICENSES_LICHLP_PSHBUT"));
	// Activa Mnem¢nicos
	this.helpPush.setMnemonic(BltWindow.bltresource.getString("LICENSES_LICHLP_PSHBUT_ACK").charAt(0));
	// A¤ade el bot¢n al panel
	// Establece el formato de entrada de la restricci¢n.

	ctrs2.insets = new Insets(0,20,0,100);
	// The last button takes all extra width and ends the row.
	ctrs2.weightx = 1.0;
	ctrs2.gridwidth = GridBagConstraints.REMAINDER;
	gridbag2.setConstraints(this.helpPush,ctrs2);
	p2.add(this.helpPush);

	// Activa las ayuda para todas las acciones del di logo
	BltWindow.mainHB.enableHelpKey(this.getRootPane(),"B_ChPwDial",null);
	// Activa las ayuda para el bot¢n
	BltWindow.mainHB.enableHelpOnButton(this.helpPush,"B_ChPwDial",null);

	// A¤adir los listeners y un KeyListener a todos los botones.
	this.okPush.addActionListener(this);
	// Key listeners let Enter or a fixed letter trigger the focused button; see keyPressed.
	this.okPush.addKeyListener(this);
	this.cancelPush.addActionListener(this);
	this.cancelPush.addKeyListener(this);
	this.helpPush.addActionListener(this);
	this.helpPush.addKeyListener(this);

	getContentPane().add(this.p1,BorderLayout.NORTH);
	getContentPane().add(this.p2,BorderLayout.CENTER);

	// El di logo no se puede redimensionar.
	setResizable(false);

    }

    public void actionPerformed(ActionEvent event) {
	
	// Buttons are told apart by action command, which defaults to their localized label. The text
	// field is recognized by its source in the last branch.
	if (event.getActionCommand().equals(BltWindow.bltresource.getString("LICENSES_LICOK_PSHBUT"))) {
 
	    // An unchanged password just closes the dialog without contacting anything.
	    if(!this.textfield.getText().equals(this.authoriz.getPassword())){

		// Everything except the password is copied from the current authorization.
		this.newAuth = new ADMJAuthoriz(this.authoriz.getUser(),
						this.authoriz.getGroup(),
						this.authoriz.getNode(),
						this.textfield.getText(),
						this.authoriz.getMode());

		// This dialog is passed as the inspector, so the actual modification runs in
		// ParseMessage(10945). The dialog closes right after.
		new HelpDialog(this,this, "ADM-10945: "+BltWindow.msgadmresource.getString("10945")).setVisible(true);

		this.dispose();

	    } else
		this.dispose();

	} else if (event.getActionCommand().equals(BltWindow.bltresource.getString("LICENSES_LICCAN_PSHBUT")))
	    dispose();
	else if (event.getActionCommand().equals(BltWindow.bltresource.getString("LICENSES_LICHLP_PSHBUT")))
	    okPush.requestFocus();
	else if (event.getSource()==this.textfield)
	    this.okPush.doClick();


    }

    /**  HelpDialog parsing methods
     */

    public void ParseNegativeAnswer(int mensType) {
    }

    /**
     * Only code 10945 is acted on; any other code is ignored.
     */
    public void ParseMessage(int mensType) {

	switch (mensType) {

	case 10945: {

	    this.authWindow.setCursor(Cursor.getPredefinedCursor(Cursor.WAIT_CURSOR));

	    try {
		// Failure leaves authoriz and changed untouched.
		this.authoriz.modifyAuth(this.authoriz.getADMCAuth(),this.newAuth);
	    }catch (ADMJAcoreException ace) {
                // The wait cursor must be restored on the error path too, before the error dialog
                // appears.
                this.authWindow.setCursor(Cursor.getPredefinedCursor(Cursor.DEFAULT_CURSOR));
   	       new HelpDialog4(this,
                               (String)ace.getMessage(),true).setVisible(true);				
               return;
             } ;

	    // The local copy is updated only after modifyAuth succeeded.
	    this.authoriz.setPassword(this.newAuth.getPassword());

	    this.authWindow.setCursor(Cursor.getPredefinedCursor(Cursor.DEFAULT_CURSOR));

	    // Set only on success, so isChanged stays false after a cancel or an error.
	    this.changed = true;

	} 
	break;

	}

    }

    /** KeyListener methods */

    public void keyPressed(KeyEvent e) {

	int keyCode = e.getKeyCode();

	if(cancelPush.hasFocus()) {

	    // The letters are fixed and do not follow the localized mnemonics.
	    if(keyCode == KeyEvent.VK_ENTER || keyCode == KeyEvent.VK_C)
		cancelPush.doClick();

	} else if(helpPush.hasFocus()) {

	    if(keyCode == KeyEvent.VK_ENTER || keyCode == KeyEvent.VK_H)
		helpPush.doClick();

	} else if(okPush.hasFocus()) {

	    if(keyCode == KeyEvent.VK_ENTER || keyCode == KeyEvent.VK_O)
		okPush.doClick();

	} else {

	    // Reached when none of the three buttons has focus. Enter then acts as OK.
	    if (keyCode == KeyEvent.VK_ENTER)
		okPush.doClick();

	}

    }

    public void keyReleased(KeyEvent e) {
    }
    public void keyTyped(KeyEvent e) {
    }

    public boolean isChanged() {

	return this.changed;
    }

}
