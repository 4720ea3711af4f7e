import java.awt.GridLayout;
import java.awt.event.ItemEvent;
import java.awt.event.ItemListener;

import javax.swing.JCheckBox;
import javax.swing.JPanel;

/**
 * The first page: which licence servers this machine runs. Each box is loaded from and written to
 * the configuration file under the key in its action command; PageSeven reads the boxes.
 */
public class PageOne extends JPanel implements ItemListener
{
	CFGJApp cfg;
	JCheckBox nodlicserver;
	JCheckBox netlicserver;
	JCheckBox centregls;

	public PageOne(CFGJApp cfg)
	{
		this.cfg = cfg;
		setLayout(new GridLayout(3, 1));
		nodlicserver = box("SERVERS_NODL_CHKBOX", "NodeLockedServer");
		netlicserver = box("SERVERS_NET_CHKBOX", "NetworkServer");
		centregls = box("SERVERS_CENTRE_CHKBOX", "CentralRegistry");
	}

	JCheckBox box(String label, String key)
	{
		JCheckBox b = new JCheckBox(CFGJApp.configresource.getString(label), cfg.cfgfile.getBoolean(key));
		b.setActionCommand(key);
		b.addItemListener(this);
		add(b);
		return b;
	}

	public void itemStateChanged(ItemEvent e)
	{
		JCheckBox b = (JCheckBox) e.getItem();
		cfg.cfgfile.setBoolean(b.getActionCommand(), b.isSelected());
		cfg.updatedAny = true;
	}
}
