/*
 * Shows a modal dialog where the user picks a font family, size and style for the owning CFGJApp
 * from three combo boxes. The constructor builds the layout, fills the family list from the local
 * graphics environment, and preselects cfg's current font through VerifySelection.
 * itemStateChanged keeps fontchoice, stChoice and siChoice in step with the combos, because those
 * fields, not the combos, are what actionPerformed hands to cfg.setFont on Ok. Default sends fixed
 * values instead, and Cancel, Default, Ok and closing the window each dispose the dialog.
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
import java.awt.event.WindowAdapter;
import java.awt.event.WindowEvent;
import java.util.Vector;

import javax.swing.JButton;
import javax.swing.JComboBox;
import javax.swing.JDialog;
import javax.swing.JLabel;
import javax.swing.JOptionPane;
import javax.swing.JPanel;
import javax.swing.SwingConstants;

public class CFGFontSelection  extends JDialog implements ItemListener, ActionListener{

    JLabel fontLabel;
    JLabel sizeLabel;
    JLabel styleLabel;
    private CFGJApp cfg;
    JComboBox fonts;
    JComboBox sizes;
    JComboBox styles;
    int index = 0;    //current selection from the style list
    /**
     * Family name passed to cfg.setFont on Ok; replaced in the constructor by the combo's selected
     * family before the user sees it.
     */
    String fontchoice = "fontchoice";
    /**
     * Style passed on Ok, as a position in the styles combo; 0 matches its first entry, which is
     * selected by default.
     */
    int stChoice = 0;
    /**
     * Size passed on Ok, kept as text; "10" matches the first entry of the sizes combo, so an
     * untouched combo and this field agree.
     */
    String siChoice = "10";
    JButton cancelPush;
    JButton defaultPush;
    JButton oKPush;
    GridBagLayout gridbag;
    GridBagConstraints ctrs;

    public CFGFontSelection(CFGJApp cfg) {
        super(cfg,true);
         this.cfg = cfg;
         setTitle(cfg.configresource.getString("CFGFONTSEL_WINDOW"));
         
    // Closing from the title bar only disposes, saving nothing, the same as Cancel.
    addWindowListener(new WindowAdapter() {
        public void windowClosing(WindowEvent e) {
            dispose();
        }
    });
         
        setSize(new Dimension(550,250));
        getContentPane().setLayout(new BorderLayout());

        JPanel pane = new JPanel();
        JPanel buttonPane = new JPanel();
        JPanel labelPane = new JPanel();
        JPanel sizePane = new JPanel();
        JPanel stylePane = new JPanel();
        JPanel stylePanel = new JPanel();

        pane.setLayout(new BorderLayout());
        labelPane.setLayout(new GridLayout(2,1));
        sizePane.setLayout(new GridLayout(2,1));
        stylePane.setLayout(new GridLayout(2,1));
        stylePanel.setLayout(new BorderLayout());

        pane.add(BorderLayout.WEST, labelPane);
        stylePanel.add(BorderLayout.WEST, sizePane);
        stylePanel.add(BorderLayout.CENTER, stylePane);
        pane.add(BorderLayout.CENTER, stylePanel);
        getContentPane().add(BorderLayout.NORTH,pane);

        oKPush = new JButton(cfg.configresource.getString("CFGFONT_OK_PSHBUT"));
        oKPush.setMnemonic(cfg.configresource.getString("CFGFONT_OK_PSHBUT_ACK").charAt(0));
        cancelPush = new JButton(cfg.configresource.getString("CFGFONT_CANCEL_PSHBUT"));
        cancelPush.setMnemonic(cfg.configresource.getString("CFGFONT_CANCEL_PSHBUT_ACK").charAt(0));
        defaultPush = new JButton(cfg.configresource.getString("CFGFONT_DEFAULT_PSHBUT"));
        defaultPush.setMnemonic(cfg.configresource.getString("CFGFONT_DEFAULT_PSHBUT_ACK").charAt(0));

        oKPush.addActionListener(this);
        // actionPerformed tells buttons apart by action command; Ok and Cancel get their label
        // text explicitly, while Default gets none and so falls back to its own label, which lands
        // it in the final else.
        oKPush.setActionCommand(cfg.configresource.getString("CFGFONT_OK_PSHBUT"));
        cancelPush.addActionListener(this);
        cancelPush.setActionCommand(cfg.configresource.getString("CFGFONT_CANCEL_PSHBUT"));
        defaultPush.addActionListener(this);

        gridbag = new GridBagLayout();
        ctrs = new GridBagConstraints();
        buttonPane.setLayout(gridbag);

        // Ok and Cancel share these constraints with no horizontal weight; Default then takes
        // weightx 1.0 and ends the row, so spare width goes to its cell and, anchored west, the
        // three buttons stay together on the left.
        ctrs.gridwidth = 1;
        ctrs.anchor = GridBagConstraints.WEST; //anchor to the left side
        ctrs.insets = new Insets(10, 10, 10, 0);
        ctrs.weighty = 1.0;
        ctrs.weightx = 0.0;
        gridbag.setConstraints(oKPush, ctrs);
        buttonPane.add(oKPush);

        gridbag.setConstraints(cancelPush, ctrs);
        buttonPane.add(cancelPush);

        ctrs.gridwidth = GridBagConstraints.REMAINDER;
        ctrs.weightx = 1.0;
        gridbag.setConstraints(defaultPush, ctrs);
        buttonPane.add(defaultPush);

        getContentPane().add(BorderLayout.SOUTH,buttonPane);

        fontLabel = new JLabel();
        fontLabel.setText(cfg.configresource.getString("CFGFONT_NAMES"));
        fontLabel.setDisplayedMnemonic(cfg.configresource.getString("CFGFONT_NAMES_ACK").charAt(0));
        Font font = getFont().deriveFont(Font.BOLD);
        fontLabel.setFont(font);
        fontLabel.setHorizontalAlignment(SwingConstants.CENTER);

        sizeLabel = new JLabel();
        sizeLabel.setText(cfg.configresource.getString("CFGFONT_SIZES"));
        sizeLabel.setDisplayedMnemonic(cfg.configresource.getString("CFGFONT_SIZES_ACK").charAt(0));
        sizeLabel.setFont(font);
        sizeLabel.setHorizontalAlignment(SwingConstants.CENTER);
        sizePane.add(sizeLabel);

        styleLabel = new JLabel();
        styleLabel.setText(cfg.configresource.getString("CFGFONT_STYLES"));
        styleLabel.setDisplayedMnemonic(cfg.configresource.getString("CFGFONT_STYLES_ACK").charAt(0));
        styleLabel.setFont(font);
        styleLabel.setHorizontalAlignment(SwingConstants.CENTER);
        stylePane.add(styleLabel);


       String[] available = GraphicsEnvironment.
        getLocalGraphicsEnvironment().getAvailableFontFamilyNames();
        int max;
        Vector vector = new Vector();
         // The loop starts at index 1 and, when there are more than two names, stops before the
         // last two. Example: 10 names give max 8, so indexes 1 to 7 are kept. With two or fewer
         // names max is the length, so only index 1, if present, is kept.
         if (available.length > 2)
           max = available.length - 2;
        else
           max = available.length;
        for (int i = 1; i < max;i++) {
            // On HP-UX the family names listed here are skipped, compared without regard to case;
            // on any other system every name in range is kept.
            if (System.getProperty("os.name").toLowerCase().equals("hp-ux"))
            {
                 if (available[i].equalsIgnoreCase("cgtimes") ||
                     available[i].equalsIgnoreCase("cgtimesbolditalic") ||
                     available[i].equalsIgnoreCase("comicsansms")  ||
                     available[i].equalsIgnoreCase("comic sans ms")  ||
                     available[i].equalsIgnoreCase("couriernew") ||
                     available[i].equalsIgnoreCase("courier new")||
                     available[i].equalsIgnoreCase("univers") ||
                     available[i].equalsIgnoreCase("timesnewroman") ||
                     available[i].equalsIgnoreCase("lucida sans") ||
                     available[i].equalsIgnoreCase("lucida sans typewriter") ||
                     available[i].equalsIgnoreCase("lucida bright")
                    )
                     continue;
                 else
                     vector.addElement(available[i]);

            }
            else
              vector.addElement(available[i]);
        }
        fonts = new JComboBox(vector);
        fonts.setMaximumRowCount(9);
        fonts.addItemListener(this);
        // Ok without a font pick saves the name the combo shows.
        fontchoice = (String) fonts.getSelectedItem();
        fontLabel.setLabelFor(fonts);
        labelPane.add(fontLabel);
        labelPane.add(fonts);

        sizes = new JComboBox(new Object[] {"10","12","14","16","18"});
        sizes.setMaximumRowCount(9);
        sizes.addItemListener(this);
        sizeLabel.setLabelFor(sizes);
        sizePane.add(sizeLabel);
        sizePane.add(sizes);

        styles = new JComboBox(new Object[] {cfg.configresource.getString("CFGFONT_STYLES_PLAIN"),cfg.configresource.getString("CFGFONT_STYLES_BOLD"),
                                             cfg.configresource.getString("CFGFONT_STYLES_ITALIC"),cfg.configresource.getString("CFGFONT_STYLES_BI")} );
        styles.setMaximumRowCount(9);
        styles.addItemListener(this);
        stylePane.add(styles);
        // The style is preselected only when cfg already has a chosen font. Because the listener
        // was attached just before, this selection also updates stChoice. An index outside the
        // four entries makes setSelectedIndex throw IllegalArgumentException.
        if (cfg.GetChosenFont()!= null) {
            styles.setSelectedIndex(cfg.GetFontStyle());
        }
        styles.addItemListener(this);
        // Runs after the listeners are attached, so the family and size it selects flow into
        // fontchoice and siChoice as well.
        VerifySelection();
        styleLabel.setLabelFor(styles);
        stylePane.add(styleLabel);
        stylePane.add(styles);
        sizes.setMaximumRowCount(9);
        // pack resizes the dialog to its preferred size, replacing the earlier setSize, before the
        // centering below reads getSize.
        pack();
        Dimension d = this.getSize();
        Dimension screenSize =  Toolkit.getDefaultToolkit().getScreenSize();
        // Centers the dialog; for example, a 550 by 250 dialog on a 1920 by 1080 screen lands at
        // (685, 415).
        this.setLocation((int)((screenSize.getWidth() - d.getWidth()) / 2.0),(int)((screenSize.getHeight() - d.getHeight()) / 2.0));
        validate();

    }

     /**
      * Selects, in the fonts and sizes combos, the entries that match cfg's current font name and
      * size, ignoring case, and does nothing when cfg has no chosen font. When no entry matches,
      * that combo keeps its selection, so the matching field keeps its previous value.
      */
     public void VerifySelection() {
         String name;
         if (cfg.GetChosenFont() == null)
             return;
         name = cfg.GetFontName();
         System.out.println("Font name: "+name);
         for (int i = 0; i < fonts.getItemCount(); i++) {
             String item = (String)(fonts.getItemAt(i));
             if (item.equalsIgnoreCase(name)) {
                 fonts.setSelectedIndex(i);
                 break;
             }
         }
         // Sizes are matched as text, so a current size of 14 selects the "14" entry, while a size
         // such as 11 selects nothing.
         String font = String.valueOf(cfg.GetFontSize());
         for (int i = 0; i < sizes.getItemCount(); i++) {
             String size = (String)(sizes.getItemAt(i));
             if (size.equalsIgnoreCase(font)) {
                 sizes.setSelectedIndex(i);
                 break;
             }
         }

     }

    public void actionPerformed(ActionEvent evt) {
        String command = evt.getActionCommand();
        if (command.equals(cfg.configresource.getString("CFGFONT_OK_PSHBUT"))) {
            System.out.println("Font da salvare"+ fontchoice);
            cfg.setFont(fontchoice,stChoice,siChoice);
            String s = "CFG-20998: " + cfg.configmsg.getString("CFG-20998");
            JOptionPane.showMessageDialog(
                this,
                s,
                cfg.configresource.getString("MAIN_WINDOW_TITLE"),
                JOptionPane.INFORMATION_MESSAGE
              );

            this.dispose();
        } else if (evt.getActionCommand().equals(cfg.configresource.getString("CFGFONT_CANCEL_PSHBUT"))) {
            this.dispose();
        }
        else {
            // Reached by the Default button; it sends a fixed name, style and size to cfg whatever
            // the combos show, then confirms with the same message as Ok.
            cfg.setFont("Default",100,(new Integer(100)).toString());
            String s = "CFG-20998: " + cfg.configmsg.getString("CFG-20998");
            JOptionPane.showMessageDialog(
                this,
                s,
                cfg.configresource.getString("MAIN_WINDOW_TITLE"),
                JOptionPane.INFORMATION_MESSAGE
              );
            this.dispose();
        }
    }



    public void itemStateChanged(ItemEvent evt) {
        // A selection change fires DESELECTED for the old item and SELECTED for the new one; only
        // the latter is acted on, so each field is written once per change.
        if (evt.getStateChange() != ItemEvent.SELECTED)
            return;
        Object source = evt.getSource();
        if (source == fonts) {
            fontchoice = (String)fonts.getSelectedItem();
        }
        else if (source == styles) {
            index = styles.getSelectedIndex();
            stChoice = index;
        }
        else {
            // Only sizes remains as a source here, so its selected item becomes the size passed on
            // Ok.
            siChoice = (String)sizes.getSelectedItem();
        }

    }
}
