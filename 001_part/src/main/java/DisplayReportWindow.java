/*
 * Shows a report one page at a time in a modal dialog, as read-only monospaced text, and lets the
 * user write the report to a file. The constructor builds the layout and fills the text area from
 * the page lines it is given. When the mouse is released on the slider, page() asks owner for that
 * page's lines and replaces the text. The File button opens a ChooserDialog, which calls back
 * cancelSelection or setChoosenFile; setChoosenFile sets owner's output file and writes the
 * report. Closing by the Close button or by the window frame calls parent.reportDone, shows parent
 * again and disposes the dialog.
 */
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
import java.io.File;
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
import javax.swing.ScrollPaneConstants;
import javax.swing.event.ChangeEvent;
import javax.swing.event.ChangeListener;

public class DisplayReportWindow extends JDialog implements ActionListener,
 MyChooserInterface, MouseListener, WindowListener, KeyListener{

	/**
	 * Static, so the directory from the last accepted choice is shared by every instance and
	 * passed to the next ChooserDialog.
	 */
	static String CurrentFile = null;
	JScrollPane scroll;
	JTextArea textarea;

	
	
	ImageIcon bookIcon;
	JButton closePush;
	JButton filePush;
	JButton helpPush;
	JLabel pagesText;
	JSlider slider;
	ChooserDialog ChDial;

	GridBagLayout gridbag;
	GridBagConstraints ctrs;

	/**
	 * Holds the lines of the page on show, each element a String; page() replaces it with a new
	 * Vector for each request.
	 */
	Vector ppcData = new Vector();
	Vector pages = new Vector();

	// numero di pagine del report
	int n = 0;
	/**
	 * actionFile flips this between 0 and 1, so only every other call opens the chooser.
	 */
	int k = 0;
	private BltWindow owner;
	/**
	 * Slider value of the page last loaded; mouseReleased compares against it so that a release
	 * without a change does not reload the page.
	 */
	int oldslidervalue = 1;
	ReportWindow parent;

	public DisplayReportWindow(ReportWindow parent, BltWindow owner,
			Vector ppcReport, int pages) {

		// The true argument makes the dialog modal over parent.
		super(parent, true);

		setTitle(BltWindow.bltresource.getString("DSPREP_WINDOW"));

		this.parent = parent;
		this.owner = owner;
		ppcData = ppcReport;
		n = pages;
		System.out.println("numero di pagine del report " + n);

		Dimension screenSize = Toolkit.getDefaultToolkit().getScreenSize();
		// The size is taken from the screen size: on a 1920x1080 screen, 1920*0.43 = 825.6
		// truncates to 825 and 1080*0.6 gives 648. The next step centres the dialog at
		// ((1920-825)/2, (1080-648)/2) = (547, 216).
		setSize(new Dimension(new Float(screenSize.width * 0.43).intValue(),
				new Float(screenSize.height * 0.6).intValue()));

		Dimension winSize = this.getSize();
		setLocation((int) ((screenSize.getWidth() - winSize.getWidth()) / 2),
				(int) ((screenSize.getHeight() - winSize.getHeight()) / 2));

		// The frame's close box does nothing by itself, so windowClosing can run the same steps as
		// the Close button.
		setDefaultCloseOperation(DO_NOTHING_ON_CLOSE);
		addWindowListener(this);

		gridbag = new GridBagLayout();
		ctrs = new GridBagConstraints();

		getContentPane().setLayout(new BorderLayout());

		pagesText = new JLabel(BltWindow.bltresource
				.getString("DSPREP_PAGE_STATXT")
				+ " "
				+ "1"
				+ " "
				+ BltWindow.bltresource.getString("DSPREP_PAGE_OF")
				+ " "
				+ n);

		getContentPane().add("North", pagesText);

		textarea = new JTextArea( );
		scroll = new JScrollPane(textarea, ScrollPaneConstants.VERTICAL_SCROLLBAR_ALWAYS,
		                             ScrollPaneConstants.HORIZONTAL_SCROLLBAR_ALWAYS);

		textarea.setEditable(false);
		Font f = new Font("Monospaced", 0, 12);
		textarea.setFont(f);

		JPanel panel = new JPanel();
		panel.setLayout(new BorderLayout());
		panel.add("Center", scroll);

		// The range 1..n requires n to be at least 1; with n = 0 the maximum is below the minimum
		// and JSlider throws IllegalArgumentException.
		slider = new JSlider(JSlider.HORIZONTAL, 1, n, 1);
		slider.setPaintTicks(true);
		// The label follows every value change, including keyboard changes, while the page text is
		// reloaded only from mouseReleased.
		slider.addChangeListener(new ChangeListener() {

			public void stateChanged(ChangeEvent e) {
				pagesText.setText(BltWindow.bltresource
						.getString("DSPREP_PAGE_STATXT")
						+ " "
						+ slider.getValue()
						+ " "
						+ BltWindow.bltresource.getString("DSPREP_PAGE_OF")
						+ " " + n);
			}

		});
		slider.addMouseListener(this);
		panel.add("South", slider);

		getContentPane().add("Center", panel);

		JPanel buttonPanel = new JPanel();
		buttonPanel.setLayout(gridbag);

		closePush = new JButton(BltWindow.bltresource.getString("DSPREP_DSPCLO_PSHBUT"));
		closePush.setMnemonic(BltWindow.bltresource.getString(
				"DSPREP_DSPCLO_PSHBUT_ACK").charAt(0));
		closePush.addKeyListener(this);
		closePush.addActionListener(this);
		// actionPerformed compares against this command. filePush and helpPush set none, so their
		// command defaults to their label text, which is the same resource string it tests.
		closePush.setActionCommand(BltWindow.bltresource.getString("DSPREP_DSPCLO_PSHBUT"));
		ctrs.insets = new Insets(0, 0, 0, 5);
		ctrs.weighty = .2;
		ctrs.weightx = 0;
		ctrs.anchor = GridBagConstraints.WEST;
		ctrs.fill = GridBagConstraints.NONE;
		ctrs.gridwidth = 1;
		gridbag.setConstraints(closePush, ctrs);
		buttonPanel.add(closePush);

		// BOTTONE FILE
		filePush = new JButton(BltWindow.bltresource.getString("DSPREP_DSPFIL_PSHBUT"));
		filePush.setMnemonic(BltWindow.bltresource.getString(
				"DSPREP_DSPFIL_PSHBUT_ACK").charAt(0));
		filePush.addKeyListener(this);
		filePush.addActionListener(this);
		filePush.addMouseListener(this);
		ctrs.weightx = 0;
		gridbag.setConstraints(filePush, ctrs);
		buttonPanel.add(filePush);

		// BOTTONE HELP
		helpPush = new JButton(BltWindow.bltresource.getString("DSPREP_DSPHLP_PSHBUT"));
		helpPush.setMnemonic(BltWindow.bltresource.getString(
				"DSPREP_DSPHLP_PSHBUT_ACK").charAt(0));
		helpPush.addActionListener(this);
		// A weight of 1 plus REMAINDER gives help the leftover width and ends the row; with the
		// WEST anchor the three buttons stay packed to the left.
		ctrs.weightx = 1;
		ctrs.gridwidth = GridBagConstraints.REMAINDER;
		gridbag.setConstraints(helpPush, ctrs);
		buttonPanel.add(helpPush);

		//Gestione help on line e help contestuale
		// Le costanti inserite sono "stringhe" che permettono di identificare i topic
		BltWindow.mainHB.enableHelpKey(this.getRootPane(), "B_dRfile", null);
		BltWindow.mainHB.enableHelpOnButton(helpPush, "B_dRfile", null);

		helpPush.setNextFocusableComponent(closePush);
		helpPush.addKeyListener(this);
		textarea.setRequestFocusEnabled(false);

		closePush.addActionListener(this);
		filePush.addActionListener(this);

		JPanel southPanel = new JPanel();
		southPanel.setLayout(new BorderLayout());
		southPanel.add("Center", Box.createRigidArea(new Dimension(20, 20)));
		southPanel.add("South", buttonPanel);

		getContentPane().add("South", southPanel);

		// The lines passed to the constructor are shown as the first page, matching the "1 of n"
		// label and the slider's starting value of 1.
		initPages();
		oldslidervalue = slider.getValue();

	}

	public void initPages() {

		// PAGINA INIZIALE

		textarea.setText("");

		// The area is hidden, and both dialog and area show a wait cursor, while the lines are
		// appended; all are restored once the loop ends.
		textarea.setVisible(false);
		validate();

		this.setCursor(Cursor.getPredefinedCursor(Cursor.WAIT_CURSOR));
		textarea.setCursor(Cursor.getPredefinedCursor(Cursor.WAIT_CURSOR));

		System.out.println("size di vector ppcData " + ppcData.size());

		// Each element is cast to String, so a non-String element raises ClassCastException. The
		// platform line separator is appended after every line.
		for (int m = 0; m < ppcData.size(); m++) {
			textarea.append((String) ppcData.elementAt(m));
			textarea.append(System.getProperty("line.separator"));
		}

		this.setCursor(Cursor.getPredefinedCursor(Cursor.DEFAULT_CURSOR));
		textarea.setCursor(Cursor.getPredefinedCursor(Cursor.DEFAULT_CURSOR));

		// Moving the caret to 0 brings the view back to the first line.
		textarea.setCaretPosition(0);

		textarea.setVisible(true);
		validate();
		repaint();

	}

	public void actionPerformed(ActionEvent ev) {

		System.out.println("actioncommand " + ev.getActionCommand());

		if (ev.getActionCommand().equals(BltWindow.bltresource.getString("DSPREP_DSPFIL_PSHBUT"))) {
			// Evento di apertura finestra
			actionFile();
		} else if (ev.getActionCommand().equals(BltWindow.bltresource.getString("DSPREP_DSPCLO_PSHBUT"))) {
			// riabilita la parent window
			//chiude la finestra corrente con un dispose
			parent.reportDone();
			// The parent is shown again before this dialog is disposed.
			parent.setVisible(true);
			dispose();
		} else if (ev.getActionCommand().equals(BltWindow.bltresource.getString("DSPREP_DSPHLP_PSHBUT"))){
			// Help display is wired through enableHelpOnButton; this branch only moves focus back
			// to Close.
			closePush.requestFocus();
		}

	}

	/**
	 * filePush has this object registered twice as an action listener, so one click produces two
	 * calls. Because k alternates, only the first of those calls opens the chooser.
	 */
	public void actionFile() {
		// Offre la slot file selection dialog
		// L'utente puo' operare una scelta
		// Puo' scegliere un file gia' esistente tra quelli elencati
		// oppure puo' inserire un nuovo filename
		if (k == 0) {
			k++;
			System.out.println("file pressed");
			closePush.requestFocus();
			// This dialog is passed as the callback, so the chooser reports back through
			// cancelSelection or setChoosenFile.
			ChDial = new ChooserDialog(this, this, CurrentFile);
			ChDial.setVisible(true);
		} else
			k = 0;
	}

	/**
	 * Implementazione metodi dell interfaccia MyChooserInterface
	 */

	public void cancelSelection() {

		ChDial.setVisible(false);

	}

	/**
	 * An empty file name only hides the chooser. Otherwise CurrentFile takes d, and the report is
	 * written only if SetReportOutputFile succeeds; if that call throws, its message is shown and
	 * nothing is written.
	 */
	public void setChoosenFile(File f, File d) {

		ChDial.setVisible(false);
		if (f.toString() != null) {
			if (!f.toString().equals("")) {

				CurrentFile = d.toString();

				try {
					owner.SetReportOutputFile(f.toString());
					// writeReportToFile shows its own errors, so nothing propagates out of here.
					writeReportToFile();
				} catch (ADMJAcoreException e1) {
					new HelpDialog4(this, e1.getMessage(), true)
							.setVisible(true);
				}

				System.out.println(" written");

			}
		} else {
			System.out.println("cancelled");
			filePush.setEnabled(true);
		}
	}

	public void keyPressed(KeyEvent ev) {

		int key = ev.getKeyCode();

		// Only the button that has focus reacts, to Enter or to its own letter (C for Close, F for
		// File, H for Help), by performing a click.
		if (closePush.hasFocus()) {
			if ((key == KeyEvent.VK_ENTER) || (key == KeyEvent.VK_C)) {
				closePush.doClick();
			}
		} else if (filePush.hasFocus()) {
			if ((key == KeyEvent.VK_ENTER) || (key == KeyEvent.VK_F)) {
				filePush.doClick();
			}

		} else if (helpPush.hasFocus()) {
			if ((key == KeyEvent.VK_ENTER) || (key == KeyEvent.VK_H)) {
				helpPush.doClick();
			}
		}

	}

	// metodi dell interfaccia MouseListener
	public void mouseClicked(MouseEvent mv) {
	}

	public void mousePressed(MouseEvent mv) {
	}

	public void mouseReleased(MouseEvent mv) {
		System.out.println("sono in mousereleased");
		System.out
				.println("slider.getValue() " +
					slider.getValue());

		// Example: oldslidervalue 2, released at 5, calls page(5) and stores 5; a second release
		// still at 5 does not reload.
		if (oldslidervalue != slider.getValue()) {
			page(slider.getValue());
		}
		oldslidervalue = slider.getValue();

	}

	public void mouseEntered(MouseEvent mv) {
	}

	public void mouseExited(MouseEvent mv) {
	}

	public void mouseDragged(MouseEvent mv) {
	}

	// metodi dell interfaccia keyListener non necessari
	public void keyTyped(KeyEvent ev) {
	}

	public void keyReleased(KeyEvent ev) {
	}

	/**
	 * ADMJAcoreException and any other exception are shown to the user.
	 */
	public void writeReportToFile() {

		try {
			try {
				// owner's own exception type is shown by message; any other exception reaches the
				// outer catch and is shown through toString.
				owner.WriteReportToFile();
			} catch (ADMJAcoreException e) {
				new HelpDialog4(this, e
						.getMessage(), true).setVisible(true);
			}
			System.out.println("sono in write report file");

		} catch (Exception e) {
			new HelpDialog4(this, e.toString(), true).setVisible(true);
		}

	}

	/**
	 * Help is not touched here or in disableButtons.
	 */
	public void enableButtons() {

		System.out.println("abilito i buttons");
		filePush.setEnabled(true);
		closePush.setEnabled(true);
		this.setCursor(Cursor.getPredefinedCursor(Cursor.DEFAULT_CURSOR));

	}

	// In questo metodo le operazioni che devono essere svolte in background
	// con appropriata segnalazione sono disabilitare i buttons e inserire un
	// wait cursor
	public void disableButtons() {

		System.out.println("disabilito i buttons");
		closePush.setEnabled(false);
		filePush.setEnabled(false);
		this.setCursor(Cursor.getPredefinedCursor(Cursor.WAIT_CURSOR));

	}

	/**
	 * Asks owner to fill a fresh Vector with the lines of pageNum and shows them. Errors from
	 * owner are reported in a dialog.
	 */
	public void page(int pageNum) {

		try {

			// ppcData deve essere necessariamente inizializzato prima della
			// chiamata
			ppcData = new Vector();
			owner.ReportPage(ppcData, pageNum);

			// Page 0 only refreshes the page count n and leaves the text, label and slider as they
			// are; the slider's minimum of 1 keeps it from requesting 0.
			if (pageNum == 0) {
				n = owner.ReportPages();
			} else {
				// An empty page leaves the current text on screen.
				if (ppcData.size() != 0) {

					textarea.setText("");

					textarea.setVisible(false);
					validate();

					this.setCursor(Cursor.getPredefinedCursor(Cursor.WAIT_CURSOR));
					textarea
							.setCursor(Cursor.getPredefinedCursor(Cursor.WAIT_CURSOR));

					for (int m = 0; m < ppcData.size(); m++) {
						textarea.append((String) ppcData.elementAt(m));
						textarea.append(System.getProperty("line.separator"));
					}

					this
							.setCursor(Cursor
									.getPredefinedCursor(Cursor.DEFAULT_CURSOR));
					textarea
							.setCursor(Cursor
									.getPredefinedCursor(Cursor.DEFAULT_CURSOR));

					textarea.setCaretPosition(0);

					textarea.setVisible(true);
					validate();
					repaint();

				}
			}
		} catch (ADMJAcoreException e) {
			new HelpDialog4(this, e.getMessage(), true).setVisible(true);
		}

	}
	/*
	 * WindowListener
	 *
	 */

	public void windowClosing(WindowEvent we) {

		// Same steps as the Close button, since the default close operation was turned off.
		parent.reportDone();
		parent.setVisible(true);
		this.dispose();

	}

	public void windowOpened(WindowEvent we) {
	}

	public void windowClosed(WindowEvent we) {
	}

	public void windowIconified(WindowEvent we) {
	}

	public void windowDeiconified(WindowEvent we) {
	}

	public void windowActivated(WindowEvent we) {
	}

	public void windowDeactivated(WindowEvent we) {
	}
}
