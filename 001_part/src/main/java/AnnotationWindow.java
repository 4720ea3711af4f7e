/*
 * Builds a modal dialog around a one-table scroll pane, then fills the table once, in the
 * constructor, from the annotation components that the licence object puts into a Vector. An OK
 * button, which is also the root pane's default button so Enter presses it, disposes the dialog.
 */
import java.awt.BorderLayout;
import java.awt.Dimension;
import java.awt.FlowLayout;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.util.Vector;

import javax.swing.JButton;
import javax.swing.JDialog;
import javax.swing.JPanel;
import javax.swing.JScrollPane;
import javax.swing.JTable;

/**
 * Modal dialog listing the capacity-plan records (annotation) of one licence, one JCap a row.
 */
public class AnnotationWindow extends JDialog implements ActionListener {

    private TableModelAnnot tablemodelannot;
    private JTable table;
    private JButton okButton;

    public AnnotationWindow(JDialog owner, JPanel caller, ADMJLic lic) {
        super(owner, BltWindow.bltresource.getString("SHOW_ANNOTATION_MENITE"), true);
        getContentPane().setLayout(new BorderLayout());

        tablemodelannot = new TableModelAnnot();
        table = new JTable(tablemodelannot);
        // Columns stay in the order TableModelAnnot defines them.
        table.getTableHeader().setReorderingAllowed(false);
        getContentPane().add(new JScrollPane(table), BorderLayout.CENTER);

        JPanel buttons = new JPanel(new FlowLayout(FlowLayout.CENTER));
        buttons.add(okButton = new JButton(BltWindow.bltresource.getString("AUTO_OK_PSHBUT")));
        okButton.addActionListener(this);
        getContentPane().add(buttons, BorderLayout.SOUTH);
        getRootPane().setDefaultButton(okButton);

        Vector v = new Vector();
        try {
            // If the call fails, the error dialog is shown modally first, and any rows already
            // placed in v are still added by the loop below.
            lic.GetAnnotationComponents(lic.Lic(), v);
        } catch (ADMJAcoreException e) {
            (new HelpDialog4(this, e.getMessage(), true)).setVisible(true);
        }
        // Each element is cast to JCap, so an element of another type throws ClassCastException.
        for (int i = 0; i < v.size(); i++)
            tablemodelannot.addRow((JCap) v.elementAt(i));

        setSize(new Dimension(500, 250));
        // Called after setSize, so centring uses the final 500 by 250 size.
        setLocationRelativeTo(owner);
    }

    public void actionPerformed(ActionEvent e) {
        if (e.getSource() == okButton)
            dispose();
    }
}
