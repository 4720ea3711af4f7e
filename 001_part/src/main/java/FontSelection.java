/*
 * Lets the user pick a font family, size and style in a modal dialog and hands the result to the
 * owning BltWindow. The constructor builds three labelled combo boxes and OK, Cancel and Default
 * buttons. It then restores the window's saved choice through GetChosenFont, GetFontStyle and
 * VerifySelection, and centres itself. itemStateChanged keeps fontchoice, siChoice and stChoice in
 * step with the combos, and actionPerformed reads those fields when OK is pressed. Each button
 * ends the dialog with dispose.
 */
import java.awt.BorderLayout;
import java.awt.Dimension;
import java.awt.Font;
import java.awt.GraphicsEnvironment;
import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.GridLayout;
import java.awt.Insets;
import java.awt.Toolkit;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.ItemEvent;
import java.awt.event.ItemListener;
import java.util.Vector;

import javax.swing.JButton;
import javax.swing.JComboBox;
import javax.swing.JDialog;
import javax.swing.JLabel;
import javax.swing.JOptionPane;
import javax.swing.JPanel;

/**
 * Acts as its own listener: item events from all three combos and action events from all three
 * buttons come back to this instance.
 */
public class FontSelection extends javax.swing.JDialog implements
        java.awt.event.ItemListener, java.awt.event.ActionListener {

    JLabel fontLabel;
    JLabel sizeLabel;
    JLabel styleLabel;
    private BltWindow window;
    JComboBox fonts;
    JComboBox sizes;
    JComboBox styles;
    /**
     * Mirror of stChoice; itemStateChanged writes the selected style index to both.
     */
    int index = 0;
    /**
     * Placeholder only; the constructor overwrites it with the family the list shows first.
     */
    String fontchoice = "fontchoice";
    /**
     * Style index 0 to 3, in the order plain, bold, italic, bold-italic. These equal Font.PLAIN,
     * Font.BOLD, Font.ITALIC and Font.BOLD|Font.ITALIC, and 0 matches the style combo's initial
     * first entry.
     */
    int stChoice = 0;
    /**
     * Starts as "10" because the size combo shows its first entry, "10", until an item event
     * changes it.
     */
    String siChoice = "10";
    JButton cancelPush;
    JButton defaultPush;
    JButton oKPush;

    GridBagLayout gridbag;
    GridBagConstraints ctrs;

    /**
     * Modal on the parent, so input to BltWindow is blocked until a button or the close box
     * disposes this dialog.
     */
    public FontSelection(BltWindow parentwindow) {
        super(parentwindow, true);
        window = parentwindow;

        setTitle(BltWindow.bltresource.getString("FONTSEL_WINDOW"));
        addWindowListener(new FontSelectionWindowListener(this));

        // create the dialog
        setSize(new Dimension(550, 250));
        getContentPane().setLayout(new BorderLayout());
        JPanel targetPanel = new JPanel();
        JPanel combopanel1 = new JPanel();
        JPanel combopanel2 = new JPanel();
        JPanel combopanel3 = new JPanel();
        JPanel buttpanel1 = new JPanel();
        JPanel buttpanel2 = new JPanel();

        targetPanel.setLayout(new BorderLayout());

        // Two rows of one column put each label directly above its combo.
        combopanel1.setLayout(new GridLayout(2, 1));
        combopanel2.setLayout(new GridLayout(2, 1));
        combopanel3.setLayout(new GridLayout(2, 1));

        buttpanel2.setLayout(new BorderLayout());

        // Family goes on the left; size and style share the remaining width through buttpanel2.
        targetPanel.add("West", combopanel1);
        buttpanel2.add("West", combopanel2);
        buttpanel2.add("Center", combopanel3);
        targetPanel.add("Center", buttpanel2);

        getContentPane().add("North", targetPanel);

        oKPush = new JButton(BltWindow.bltresource.getString("FONT_OK_PSHBUT"));
        // Mnemonics take the first character of each _ACK resource string, so that string must not
        // be empty.
        oKPush.setMnemonic(BltWindow.bltresource.getString(
                "FONT_OK_PSHBUT_ACK").charAt(0));

        cancelPush = new JButton(BltWindow.bltresource
                .getString("FONT_CAN_PSHBUT"));
        cancelPush.setMnemonic(BltWindow.bltresource.getString(
                "FONT_CAN_PSHBUT_ACK").charAt(0));

        defaultPush = new JButton(BltWindow.bltresource
                .getString("FONT_DEFAULT_PSHBUT"));
        defaultPush.setMnemonic(BltWindow.bltresource.getString(
                "FONT_DEFAULT_PSHBUT_ACK").charAt(0));

        oKPush.addActionListener(this);
        // actionPerformed tells the buttons apart by comparing this command with the same resource
        // string, so the two must stay identical.
        oKPush.setActionCommand(BltWindow.bltresource
                .getString("FONT_OK_PSHBUT"));
        cancelPush.addActionListener(this);
        cancelPush.setActionCommand(BltWindow.bltresource
                .getString("FONT_CAN_PSHBUT"));
        // No action command is set here, so Swing reports the button's text. That text matches
        // neither the OK nor the Cancel string, so the event reaches the Default branch of
        // actionPerformed.
        defaultPush.addActionListener(this);

        gridbag = new GridBagLayout();
        ctrs = new GridBagConstraints();
        buttpanel1.setLayout(gridbag);
        ctrs.gridwidth = 1;
        ctrs.anchor = GridBagConstraints.WEST;
        // Leaves 10-pixel gaps above, below and to the left of each button, and none to the right.
        ctrs.insets = new Insets(10, 10, 10, 0);
        ctrs.weighty = 1.0; // Stabilize height distribution
        ctrs.weightx = 0.0;
        gridbag.setConstraints(oKPush, ctrs);
        buttpanel1.add(oKPush);
        gridbag.setConstraints(cancelPush, ctrs);
        buttpanel1.add(cancelPush);

        // Default ends the row and, with weightx 1, takes all spare width; the WEST anchor keeps
        // it next to Cancel instead of centred.
        ctrs.gridwidth = GridBagConstraints.REMAINDER;
        ctrs.weightx = 1.0; // distribute horizontal space
        gridbag.setConstraints(defaultPush, ctrs);
        buttpanel1.add(defaultPush);

        this.getContentPane().add("South", buttpanel1);
        // create font family combo

        fontLabel = new JLabel();
        fontLabel.setText(BltWindow.bltresource.getString("FONT_NAMES"));
        fontLabel.setDisplayedMnemonic(BltWindow.bltresource.getString(
                "FONT_NAMES_ACK").charAt(0));
        // One bold version of the dialog's font is shared by all three labels.
        Font bolded = getFont().deriveFont(Font.BOLD);
        fontLabel.setFont(bolded);
        fontLabel.setHorizontalAlignment(JLabel.CENTER);

        sizeLabel = new JLabel();
        sizeLabel.setText(BltWindow.bltresource.getString("FONT_SIZES"));
        sizeLabel.setDisplayedMnemonic(BltWindow.bltresource.getString(
                "FONT_SIZES_ACK").charAt(0));
        sizeLabel.setFont(bolded);
        sizeLabel.setHorizontalAlignment(JLabel.CENTER);

        styleLabel = new JLabel();
        styleLabel.setText(BltWindow.bltresource.getString("FONT_STYLES"));
        styleLabel.setDisplayedMnemonic(BltWindow.bltresource.getString(
                "FONT_STYLES_ACK").charAt(0));
        styleLabel.setFont(bolded);
        styleLabel.setHorizontalAlignment(JLabel.CENTER);

        String[] fontList = GraphicsEnvironment.getLocalGraphicsEnvironment()
                .getAvailableFontFamilyNames();
        Vector vM = new Vector();
        int c = 0;
        // Leaves out the first family and, when there are more than two, the last two. With 10
        // families c is 8 and entries 1 to 7 are listed; with 2 families c is 2 and only entry 1
        // is listed.
        if (fontList.length > 2) {
            c = fontList.length - 2;
        } else {
            c = fontList.length;
        }

        for (int i = 1; i < c; i++) {
            vM.addElement(fontList[i]);
        }

        fonts = new JComboBox(vM);
        fonts.setMaximumRowCount(9);
        fonts.addItemListener(this);
        // Until the user picks a family, OK applies the name the list shows.
        fontchoice = (String) fonts.getSelectedItem();

        fontLabel.setLabelFor(fonts);
        combopanel1.add(fontLabel);
        combopanel1.add(fonts);

        // create font size combo
        String[] fontSizes = { "10", "12", "14", "16", "18" };
        // Only these five sizes can be chosen; a saved size outside them is not shown as selected.
        sizes = new JComboBox(fontSizes);
        sizes.setMaximumRowCount(9);
        sizes.addItemListener(this);

        sizeLabel.setLabelFor(sizes);
        combopanel2.add(sizeLabel);
        combopanel2.add(sizes);

        // create font style combo
        String[] Style = {
                BltWindow.bltresource.getString("FONT_STYLES_PLAIN"),
                BltWindow.bltresource.getString("FONT_STYLES_BOLD"),
                BltWindow.bltresource.getString("FONT_STYLES_ITALIC"),
                BltWindow.bltresource.getString("FONT_STYLES_BI") };
        styles = new JComboBox(Style);
        styles.setMaximumRowCount(9);

        // Attached first, so restoring the saved style also sets stChoice.
        styles.addItemListener(this);

        // The saved style is restored only when the window reports a chosen font; otherwise plain
        // stays selected.
        if (window.GetChosenFont() != null) {
            styles.setSelectedIndex(window.GetFontStyle());
        }

        styleLabel.setLabelFor(styles);
        combopanel3.add(styleLabel);
        combopanel3.add(styles);

        // Verify the selection before showing the panel
        VerifySelection();

        sizes.setMaximumRowCount(9);
        // pack sizes the dialog to its contents, replacing the 550×250 set earlier, so the
        // centring below uses the packed size.
        pack();

        // Center the dialog
        Dimension dlgSize = this.getSize();
        Dimension screenSize = Toolkit.getDefaultToolkit().getScreenSize();
        // Centres on the screen; for example, a 500-pixel-wide dialog on a 1920-pixel screen gets
        // x = (1920 − 500) / 2 = 710.
        this.setLocation((int) ((screenSize.getWidth() - dlgSize.getWidth()) / 2),
                (int) ((screenSize.getHeight() - dlgSize.getHeight()) / 2));

        this.validate();
    }

    /**
     * Selects the saved family and size in their combos, and each change fires itemStateChanged,
     * which updates fontchoice and siChoice. Matching ignores case, stops at the first hit and
     * leaves a combo unchanged when nothing matches. If the match is already selected, no item
     * event fires, but the field already holds that value.
     */
    public void VerifySelection() {
        // Select the font name
        if (window.GetChosenFont() == null) {
            return;
        }

        String fontname = window.GetFontName();

        for (int i = 0; i < fonts.getItemCount(); i++) {
            if (((String) fonts.getItemAt(i)).equalsIgnoreCase(fontname)) {
                fonts.setSelectedIndex(i);
                break;
            }
        }

        // The size is compared as text, so a size of 12 becomes "12" and selects the second entry.
        String fontsize = String.valueOf(window.GetFontSize());

        for (int i = 0; i < sizes.getItemCount(); i++) {
            if (((String) sizes.getItemAt(i)).equalsIgnoreCase(fontsize)) {
                sizes.setSelectedIndex(i);
                break;
            }
        }
    }

    /**
     * OK applies the three stored choices, and Default applies the fixed values "Default", 100 and
     * "100". Both then show message 10921 before closing, while Cancel just closes.
     */
    public void actionPerformed(ActionEvent evt) {
        // Get the selection event

        if (evt.getActionCommand().equals(
                BltWindow.bltresource.getString("FONT_OK_PSHBUT"))) {

            window.changeFont(fontchoice, stChoice, siChoice);
            JOptionPane.showMessageDialog(this, "ADM-" + "10921" + ": "
                    + BltWindow.msgadmresource.getString("10921"),
                    BltWindow.bltresource.getString("MAIN_WINDOW"),
                    JOptionPane.INFORMATION_MESSAGE);
            this.dispose();
        } else if (evt.getActionCommand().equals(
                BltWindow.bltresource.getString("FONT_CAN_PSHBUT"))) {
            this.dispose();
        } else {
            // Default button selected
            Integer i = new Integer(100);

            window.changeFont("Default", 100, i.toString());
            JOptionPane.showMessageDialog(this, "ADM-" + "10921" + ": "
                    + BltWindow.msgadmresource.getString("10921"),
                    BltWindow.bltresource.getString("MAIN_WINDOW"),
                    JOptionPane.INFORMATION_MESSAGE);
            this.dispose();
        }
    }

    public void itemStateChanged(ItemEvent evt) {
        // A combo change fires DESELECTED for the old item and SELECTED for the new one; only the
        // latter is used, so each change updates a field once.
        if (evt.getStateChange() != ItemEvent.SELECTED) {
            return;
        }

        Object item1 = evt.getSource();

        if (item1 == fonts) {
            fontchoice = (String) fonts.getSelectedItem();
        } else if (item1 == styles) {
            index = styles.getSelectedIndex();
            stChoice = index;
        } else {
            siChoice = (String) sizes.getSelectedItem();
        }
    }
}
