/*
 * Text field whose document limits the input length and may drop spaces, with a right-click menu
 * offering undo, cut, copy, paste, delete and select all. Each constructor calls createPopupMenu,
 * which builds the menu and registers this object as mouse, focus, document and undoable-edit
 * listener. checkPopup decides which items are enabled from the selection and text each time the
 * menu appears, and actionPerformed carries out the chosen item. With executedImport true the menu
 * offers only copy and select all. Gaining focus selects the whole text.
 */
import java.awt.Insets;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.FocusEvent;
import java.awt.event.FocusListener;
import java.awt.event.MouseEvent;
import java.awt.event.MouseListener;

import javax.swing.JMenuItem;
import javax.swing.JPopupMenu;
import javax.swing.JTextField;
import javax.swing.event.DocumentEvent;
import javax.swing.event.DocumentListener;
import javax.swing.event.UndoableEditEvent;
import javax.swing.event.UndoableEditListener;
import javax.swing.text.Document;
import javax.swing.undo.UndoableEdit;

public class Field extends JTextField implements ActionListener,
		DocumentListener, MouseListener, UndoableEditListener, FocusListener {

	JPopupMenu popup;
	JMenuItem itemUndo, itemCut, itemCopy, itemPaste, itemDelete,
			itemSelectAll;
	/**
	 * Last undoable edit reported by the document; the Undo item works on this single edit.
	 */
	UndoableEdit edit;

	/**
	 * When true, the popup offers only Copy and Select All, and those two items do not make the
	 * field editable.
	 */
	boolean executedImport = false;

	public Field(String s, int maxChar) {
		// FixedLengthPlainDocument rejects an insertion that would exceed maxChar, with a beep;
		// with its spaces flag at the default of true, it drops spaces. Example: maxChar 8 holding
		// 6 characters, pasting 3 gives 9 > 8, so it beeps and nothing is inserted.
		super(new FixedLengthPlainDocument(maxChar), s, maxChar);

		this.setMargin(new Insets(1, 1, 1, 1));

		createPopupMenu();
	}

	public Field(String s, int maxChar, int columns) {
		super(new FixedLengthPlainDocument(maxChar), s, columns);

		this.setMargin(new Insets(1, 1, 1, 1));

		createPopupMenu();
	}

	public Field(String s, int maxChar, boolean spaces) {
		super(new FixedLengthPlainDocument(maxChar, spaces), s, maxChar);

		this.setMargin(new Insets(1, 1, 1, 1));

		createPopupMenu();
	}

	/**
	 * Uses the default document, so maxChar sets only the column count and no length limit
	 * applies.
	 */
	public Field(int maxChar) {
		super(maxChar);

		this.setMargin(new Insets(1, 1, 1, 1));

		createPopupMenu();
	}

	private void createPopupMenu() {

		popup = new JPopupMenu();

		addMouseListener(this);

		this.addFocusListener(this);

		itemUndo = new JMenuItem(
				BltWindow.bltresource.getString("ADD_POPUP_UNDO"));
		itemCut = new JMenuItem(
				BltWindow.bltresource.getString("ADD_POPUP_CUT"));
		itemCopy = new JMenuItem(
				BltWindow.bltresource.getString("ADD_POPUP_COPY"));
		itemPaste = new JMenuItem(
				BltWindow.bltresource.getString("ADD_POPUP_PASTE"));
		itemDelete = new JMenuItem(BltWindow.bltresource
				.getString("ADD_POPUP_DELETE"));
		itemSelectAll = new JMenuItem(BltWindow.bltresource
				.getString("ADD_POPUP_SELECTALL"));

		popup.add(itemUndo);
		popup.addSeparator();
		popup.add(itemCut);
		popup.add(itemCopy);
		popup.add(itemPaste);
		popup.add(itemDelete);
		popup.addSeparator();
		popup.add(itemSelectAll);

		itemUndo.addActionListener(this);
		itemCut.addActionListener(this);
		itemCopy.addActionListener(this);
		itemPaste.addActionListener(this);
		itemDelete.addActionListener(this);
		itemSelectAll.addActionListener(this);

		itemUndo.setEnabled(false);
		itemCut.setEnabled(false);
		itemCopy.setEnabled(false);
		itemPaste.setEnabled(false);
		itemDelete.setEnabled(false);
		itemSelectAll.setEnabled(false);

		// These listeners are attached after the superclass constructor has placed the initial
		// text, so that text does not enable Undo.
		Document doc = this.getDocument();
		doc.addDocumentListener(this);
		doc.addUndoableEditListener(this);
	}

	public void focusGained(FocusEvent fe) {
		this.selectAll();
	}

	public void focusLost(FocusEvent fe) {
	}

	public void actionPerformed(ActionEvent ae) {
		String event = ae.getActionCommand();

		// l'edit viene ottenuto holding l'ultimo UndoableEditEvent gestito
		// in undoableEditHappened.
		if (event.equals(BltWindow.bltresource.getString("ADD_POPUP_UNDO"))) {
			this.setEditable(true);

			// After an undo, canUndo is false and canRedo is true, so the next Undo redoes;
			// choosing Undo repeatedly toggles the last edit.
			if (edit.canUndo()) {
				edit.undo();
			} else {
				edit.redo();
			}
			this.validate();
		} else if (event.equals(BltWindow.bltresource
				.getString("ADD_POPUP_CUT"))) {
			this.setEditable(true);

			this.cut();
			this.validate();
		} else if (event.equals(BltWindow.bltresource
				.getString("ADD_POPUP_COPY"))) {
			if (!executedImport) {
				this.setEditable(true);
			}
			this.copy();
			this.repaint();
		} else if (event.equals(BltWindow.bltresource
				.getString("ADD_POPUP_PASTE"))) {
			this.setEditable(true);

			this.paste();
			this.validate();
		} else if (event.equals(BltWindow.bltresource
				.getString("ADD_POPUP_DELETE"))) {
			this.setEditable(true);

			// After deleting, nothing is selected, so Cut, Copy and Delete are disabled and Paste
			// remains available.
			this.replaceSelection("");

			if (this.getText().length() == 0) {
				itemCut.setEnabled(false);
				itemCopy.setEnabled(false);
				itemDelete.setEnabled(false);
				itemSelectAll.setEnabled(false);
			} else {
				itemCut.setEnabled(false);
				itemCopy.setEnabled(false);
				itemPaste.setEnabled(true);
				itemDelete.setEnabled(false);
				itemSelectAll.setEnabled(true);
			}
			this.validate();
			this.repaint();
		} else if (event.equals(BltWindow.bltresource
				.getString("ADD_POPUP_SELECTALL"))) {
			if (!executedImport) {
				this.setEditable(true);
			}
			this.selectAll();
			this.validate();

		}
	}

	public void insertUpdate(DocumentEvent e) {
		// Undo becomes enabled on the first insertion and stays enabled; removals alone do not
		// enable it.
		itemUndo.setEnabled(true);
	}

	public void removeUpdate(DocumentEvent e) {
	}

	public void changedUpdate(DocumentEvent e) {
	}

	public void undoableEditHappened(UndoableEditEvent uee) {
		edit = uee.getEdit();
	}

	/**
	 * Press, click and release all call checkPopup because isPopupTrigger is true on a different
	 * event depending on the platform.
	 */
	public void mousePressed(MouseEvent e) {
		checkPopup(e);
	}

	public void mouseClicked(MouseEvent e) {
		checkPopup(e);
	}

	public void mouseEntered(MouseEvent e) {
	}

	public void mouseExited(MouseEvent e) {
	}

	public void mouseReleased(MouseEvent e) {
		checkPopup(e);
	}

	private void checkPopup(MouseEvent e) {
		if (e.isPopupTrigger()) {
			if (!executedImport) {
				// The menu is shown first and its item states are set afterward; Paste is always
				// enabled in this mode.
				popup.show(e.getComponent(), e.getX(), e.getY());

				// un valore di getSelectedText diverso da null significa che l'utente ha fatto un dragging con il mouse oppure seleziona la parte di testo con la tastiera
				// l'abilitazione e/o disabilitaione dei pulsanti e' successiva allo select all
				itemPaste.setEnabled(true);
				if (this.getSelectedText() != null) {
					itemCut.setEnabled(true);
					itemDelete.setEnabled(true);
					itemCopy.setEnabled(true);
					// A selection that covers the whole text disables Select All.
					if (this.getSelectedText().equals(this.getText())) {
						itemSelectAll.setEnabled(false);
					} else {
						itemSelectAll.setEnabled(true);
					}
				} else {
					if (this.getText().equals("")) {
						itemSelectAll.setEnabled(false);
						itemCut.setEnabled(false);
						itemCopy.setEnabled(false);
						itemPaste.setEnabled(true);
						itemDelete.setEnabled(false);
					} else {
						itemSelectAll.setEnabled(true);
					}
				}

			} else {
				// All items are disabled, then only Copy (when there is a selection) and Select
				// All are turned back on.
				itemUndo.setEnabled(false);
				itemCut.setEnabled(false);
				itemCopy.setEnabled(false);
				itemPaste.setEnabled(false);
				itemDelete.setEnabled(false);
				itemSelectAll.setEnabled(false);

				if (e.isPopupTrigger()) {
					popup.show(e.getComponent(), e.getX(), e.getY());

					if (this.getSelectedText() != null) {
						itemCopy.setEnabled(true);
						if (this.getSelectedText().equals(this.getText())) {
							itemSelectAll.setEnabled(false);
						} else {
							itemSelectAll.setEnabled(true);
						}

					} else {
						itemSelectAll.setEnabled(true);
						itemCopy.setEnabled(false);
					}
				}
			}
		}
	}
}
