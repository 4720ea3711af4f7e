import java.awt.BorderLayout;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.WindowAdapter;
import java.awt.event.WindowEvent;
import java.util.Vector;

import javax.swing.JButton;
import javax.swing.JDialog;
import javax.swing.JLabel;
import javax.swing.JList;
import javax.swing.JPanel;
import javax.swing.JScrollPane;

/**
 * Details of the cell selected on PageSeven: its UUID and the GLB servers of that cell that a scan
 * finds. PageSeven disables the notebook before showing it; closing it enables the notebook again.
 */
public class GLBsWindow extends JDialog implements ActionListener
{
	public GLBsWindow(final CFGJApp cfg, CFGJCell cell)
	{
		super(cfg, CFGJApp.configresource.getString("GLBS_WINDOW"));
		Vector servers = new Vector();
		try {
			cfg.cfgnsi.InitNCSCellsList();
			while (true) {
				CFGJCell c = new CFGJCell();
				cfg.cfgnsi.GetNextNCSCell(c);
				if (c.getUUID().equals(cell.getUUID()))
					servers.addElement(c.getName());
			}
		}
		catch (NoMoreElementsException e) {}
		catch (CFGJCommonException e) { e.printStackTrace(); }

		getContentPane().add(new JLabel(CFGJApp.configresource.getString("GLBS_UUID_TEXT") + " " + cell.getUUID()), BorderLayout.NORTH);
		getContentPane().add(new JScrollPane(new JList(servers)), BorderLayout.CENTER);
		JButton ok = new JButton(CFGJApp.configresource.getString("OK_CHOICE"));
		ok.addActionListener(this);
		JPanel p = new JPanel();
		p.add(ok);
		getContentPane().add(p, BorderLayout.SOUTH);
		setDefaultCloseOperation(DISPOSE_ON_CLOSE);
		addWindowListener(new WindowAdapter() {
			public void windowClosed(WindowEvent e) {
				cfg.setEnabled(true);
			}
		});
		pack();
		setLocationRelativeTo(cfg);
	}

	public void actionPerformed(ActionEvent e)
	{
		dispose();
	}
}
