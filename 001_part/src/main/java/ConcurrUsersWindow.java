/*
 * Builds a panel that lists the users of one product in a table, with user and license totals
 * shown above it. The constructor picks one of two table models from concurrType, sets up help and
 * a popup menu, and installs the cell renderers. CreateLicenses fills the table by walking the
 * product's user list, counting users and summing their license amounts. setStatusArea must be
 * called afterwards to show those totals. The same instance handles the popup mouse gestures on
 * the split pane, the table and the scroll pane.
 */
import java.awt.BorderLayout;
import java.awt.Color;
import java.awt.Component;
import java.awt.Dimension;
import java.awt.Image;
import java.awt.Toolkit;
import java.awt.event.MouseEvent;
import java.awt.event.MouseListener;
import java.text.MessageFormat;
import java.text.NumberFormat;
import java.text.ParseException;
import java.util.Enumeration;

import javax.swing.Box;
import javax.swing.ImageIcon;
import javax.swing.JLabel;
import javax.swing.JMenuItem;
import javax.swing.JPanel;
import javax.swing.JPopupMenu;
import javax.swing.JScrollPane;
import javax.swing.JSplitPane;
import javax.swing.JTable;
import javax.swing.UIManager;
import javax.swing.table.DefaultTableCellRenderer;
import javax.swing.table.JTableHeader;
import javax.swing.table.TableColumn;

public class ConcurrUsersWindow extends JPanel implements MouseListener {

	/**
	 * concurrType 2000 selects the time-based model and column set, and any other value selects
	 * the date-based one. usrType is passed to the user query and also picks the help topic.
	 */
	private int concurrType, usrType;

	private JLabel statusUser, statusLicenses, bottomlabel;

	private JTable table;

	/**
	 * Only one of the two models is created per instance, matching concurrType. The other stays
	 * null, and displayLicenses relies on that when it chooses the first row.
	 */
	private TableModelDate tablemodeldate;

	private TableModelTime tablemodeltime;

	private JScrollPane scrollpane1;

	private Dimension size;

	private Box box;

	private JSplitPane splitpane;

	JPopupMenu popup;

	JMenuItem generalHelp;

	/**
	 * cltime is set only for the time model, while clcap and cldate are set only for the date
	 * model.
	 */
	private TableColumn clicon, clname, clgroup, clnode, clacid, cllicense, cltime, cldate, clcap, clserver;

	private ADMJLicC selectedConcurr;

	private Boolean deletedAny;

	BltWindow bltWindow;

	DetailsWindow frameWindow;

	private JLabel waitText;

	private Thread deleteFromDBThread;

	private ADMJVPrd pADMJVPrd;

	private Boolean remAll;

	private ADMJUsr pADMJUsr;

	private ImageIcon usericon;

	private Image image;

	/**
	 * Totals from the last displayLicenses run; that method resets them at its start and
	 * setStatusArea reads them.
	 */
	private int usercount;

	private float licensescount;

	/**
	 * Uses the default locale with grouping off and at most two fraction digits. It both parses
	 * each user's license string and formats a fractional total.
	 */
	NumberFormat nf;

	MessageFormat fmt;

	public ConcurrUsersWindow(int concurrType, int usrType, final BltWindow bltWindow, final DetailsWindow frameWindow) {
		super();

		this.bltWindow = bltWindow;

		nf = NumberFormat.getInstance();
		nf.setGroupingUsed(false);
		nf.setMaximumFractionDigits(2);

		this.frameWindow = frameWindow;

		this.concurrType = concurrType;
		this.usrType = usrType;

		popup = new JPopupMenu();
		// The mnemonic is the first character of a resource string, so that string must not be
		// empty.
		popup.add(generalHelp = new JMenuItem(BltWindow.bltresource.getString("HELP_MENITE")));
		generalHelp.setMnemonic(BltWindow.bltresource.getString("HELP_MENITE_ACK").charAt(0));

		// Help ...
		if (this.usrType == 0) {
			// Each of the usrType values 0, 14, 15, 16 and 9 gets its own help topic on the panel
			// and on the popup item. Any other usrType leaves both without a help binding.
			BltWindow.mainHB.enableHelpKey(this, "B_sUsers", null);
			BltWindow.mainHB.enableHelpOnButton(generalHelp, "B_sUsers", null);
		} else if (this.usrType == 14) {
			BltWindow.mainHB.enableHelpKey(this, "B_sServU", null);
			BltWindow.mainHB.enableHelpOnButton(generalHelp, "B_sServU", null);
		} else if (this.usrType == 15) {
			BltWindow.mainHB.enableHelpKey(this, "B_sRsdUU", null);
			BltWindow.mainHB.enableHelpOnButton(generalHelp, "B_sRsdUU", null);
		} else if (this.usrType == 16) {
			BltWindow.mainHB.enableHelpKey(this, "B_sRsdU", null);
			BltWindow.mainHB.enableHelpOnButton(generalHelp, "B_sRsdU", null);
		} else if (this.usrType == 9) {
			BltWindow.mainHB.enableHelpKey(this, "B_sConNU", null);
			BltWindow.mainHB.enableHelpOnButton(generalHelp, "B_sConNU", null);
		}

		setLayout(new BorderLayout());

		statusUser = new JLabel();
		statusUser.setPreferredSize(new Dimension(150, 20));

		statusLicenses = new JLabel();

		// The left side of the split shows the user count and the right side the license total;
		// setStatusArea fills both.
		splitpane = new JSplitPane(JSplitPane.HORIZONTAL_SPLIT);
		splitpane.setLeftComponent(statusUser);
		splitpane.setRightComponent(statusLicenses);
		splitpane.setAlignmentX(JSplitPane.LEFT_ALIGNMENT);
		splitpane.setAlignmentY(JSplitPane.TOP_ALIGNMENT);

		splitpane.addMouseListener(this);

		size = Toolkit.getDefaultToolkit().getScreenSize();

		// Sizes the panel to three quarters of the screen; for example, 1920x1080 gives 1440x810.
		setSize(new Float(size.width * 0.75).intValue(), new Float(size.height * 0.75).intValue());

		// Renderers
		DefaultTableCellRenderer iconRenderer = new DefaultTableCellRenderer() {
			// Sets only the icon, its tooltip and its accessible texts, so the cell draws no text.
			// Values that are not an ImageIcon change nothing.
			public void setValue(Object value) {
				if (value instanceof ImageIcon) {
					setIcon((ImageIcon) value);
					setToolTipText(BltWindow.bltresource.getString("USER_TOOLTIP_STRING"));
					getAccessibleContext().setAccessibleDescription(BltWindow.bltresource.getString("USER_TOOLTIP_STRING"));
					getAccessibleContext().setAccessibleName(BltWindow.bltresource.getString("USER_TOOLTIP_STRING"));
				}
			}
		};

		DefaultTableCellRenderer textRenderer = new DefaultTableCellRenderer() {
			public void setValue(Object value) {
				super.setValue(value);
				// The tooltip repeats the cell text, so a value cut off in a narrow column can
				// still be read.
				setToolTipText(value == null ? new String("") : value.toString());
			}
		};

		DefaultTableCellRenderer headerRenderer = new DefaultTableCellRenderer() {
			// Copies the header's colors and font on every call so the cell matches the table
			// header. It then centers the text and uses that same text as the tooltip.
			public Component getTableCellRendererComponent(JTable table, Object value, boolean isSelected, boolean hasFocus, int row, int column) {
				if (table != null) {
					JTableHeader header = table.getTableHeader();
					if (header != null) {
						setForeground(header.getForeground());
						setBackground(header.getBackground());
						setFont(header.getFont());
					}
				}

				String strValue = value == null ? new String("") : value.toString();
				setText(strValue);
				setToolTipText(strValue);
				setHorizontalAlignment(JLabel.CENTER);
				setBorder(UIManager.getBorder("TableHeader.cellBorder"));

				return this;
			}
		};

		// The icon is loaded once here and attached to every user row in displayLicenses.
		image = Toolkit.getDefaultToolkit().getImage(
			getClass().getResource(BltIcon.USER4_ICON));
		usericon = new ImageIcon(image);

		if (this.concurrType == 2000) {
			tablemodeltime = new TableModelTime();
			table = new JTable(tablemodeltime);
			table.setRowHeight(30);

			// Columns are found by counting back from the model's last column. The final eight
			// columns of the time model must therefore follow the order of clicon through
			// clserver.
			clicon = table.getColumn(tablemodeltime.getColumnName(tablemodeltime.getColumnCount() - 8));
			clname = table.getColumn(tablemodeltime.getColumnName(tablemodeltime.getColumnCount() - 7));
			clgroup = table.getColumn(tablemodeltime.getColumnName(tablemodeltime.getColumnCount() - 6));
			clnode = table.getColumn(tablemodeltime.getColumnName(tablemodeltime.getColumnCount() - 5));
			clacid = table.getColumn(tablemodeltime.getColumnName(tablemodeltime.getColumnCount() - 4));
			cllicense = table.getColumn(tablemodeltime.getColumnName(tablemodeltime.getColumnCount() - 3));
			cltime = table.getColumn(tablemodeltime.getColumnName(tablemodeltime.getColumnCount() - 2));
			clserver = table.getColumn(tablemodeltime.getColumnName(tablemodeltime.getColumnCount() - 1));

			clicon.setMinWidth(15);
			clname.setMinWidth(150);
			clgroup.setMinWidth(150);
			clnode.setMinWidth(60);
			clacid.setMinWidth(40);
			cllicense.setMinWidth(15);
			cltime.setMinWidth(30);
			clserver.setMinWidth(160);

			// With auto-resize off, the columns keep their widths and the scroll pane scrolls
			// sideways instead of squeezing them.
			table.setAutoResizeMode(JTable.AUTO_RESIZE_OFF);

		} else {

			tablemodeldate = new TableModelDate();
			table = new JTable(tablemodeldate);
			table.setRowHeight(30);

			// Same lookup for the date model, which has nine trailing columns and uses clcap and
			// cldate where the time model has cltime.
			clicon = table.getColumn(tablemodeldate.getColumnName(tablemodeldate.getColumnCount() - 9));
			clname = table.getColumn(tablemodeldate.getColumnName(tablemodeldate.getColumnCount() - 8));
			clgroup = table.getColumn(tablemodeldate.getColumnName(tablemodeldate.getColumnCount() - 7));
			clnode = table.getColumn(tablemodeldate.getColumnName(tablemodeldate.getColumnCount() - 6));
			clacid = table.getColumn(tablemodeldate.getColumnName(tablemodeldate.getColumnCount() - 5));
			cllicense = table.getColumn(tablemodeldate.getColumnName(tablemodeldate.getColumnCount() - 4));
			clcap = table.getColumn(tablemodeldate.getColumnName(tablemodeldate.getColumnCount() - 3));
			cldate = table.getColumn(tablemodeldate.getColumnName(tablemodeldate.getColumnCount() - 2));
			clserver = table.getColumn(tablemodeldate.getColumnName(tablemodeldate.getColumnCount() - 1));

			clicon.setMinWidth(15);
			clname.setMinWidth(150);
			clgroup.setMinWidth(150);
			clnode.setMinWidth(60);
			clacid.setMinWidth(40);
			cllicense.setMinWidth(15);
			clcap.setMinWidth(25);
			cldate.setMinWidth(30);
			clserver.setMinWidth(160);

			table.setAutoResizeMode(JTable.AUTO_RESIZE_OFF);

		}

		// Apply the text and header renderers to every column
		Enumeration e = table.getColumnModel().getColumns();
		// Every column first gets the text and header renderers. The icon column is overridden
		// after the loop, so this order must be kept.
		while (e.hasMoreElements()) {
			TableColumn col = (TableColumn) e.nextElement();
			col.setCellRenderer(textRenderer);
			col.setHeaderRenderer(headerRenderer);
		}
		clicon.setCellRenderer(iconRenderer);

		scrollpane1 = new JScrollPane(table);
		table.setBackground(Color.white);
		table.addMouseListener(this);
		// The preferred and minimum sizes come from the DetailsWindow's size, so frameWindow must
		// be non-null and already sized when this constructor runs.
		table.setPreferredScrollableViewportSize(new Dimension(frameWindow.size.width, frameWindow.size.height));
		scrollpane1.getViewport().setBackground(Color.white);
		scrollpane1.setBackground(Color.white);
		scrollpane1.setPreferredSize(new Dimension(frameWindow.size.width, frameWindow.size.height));
		scrollpane1.setMinimumSize(new Dimension(frameWindow.size.width, frameWindow.size.height));
		scrollpane1.setAlignmentX(JSplitPane.LEFT_ALIGNMENT);
		// One arrow click scrolls 200 pixels, since the fixed-width columns make the table wide.
		scrollpane1.getHorizontalScrollBar().setUnitIncrement(200);

		scrollpane1.addMouseListener(this);

		statusUser.setAlignmentX(JPanel.LEFT_ALIGNMENT);
		statusUser.setAlignmentY(JPanel.TOP_ALIGNMENT);

		statusLicenses.setAlignmentX(JPanel.LEFT_ALIGNMENT);
		statusLicenses.setAlignmentY(JPanel.TOP_ALIGNMENT);

		add(splitpane, BorderLayout.NORTH);
		scrollpane1.setAlignmentX(JSplitPane.LEFT_ALIGNMENT);
		add(scrollpane1, BorderLayout.CENTER);

		setBackground(Color.white);
	}

	/**
	 * Only stores the product. displayLicenses takes its product as an argument and does not read
	 * this field.
	 */
	public void SetProduct(ADMJVPrd pADMJVPrd) {
		this.pADMJVPrd = pADMJVPrd;
	}

	/**
	 * Clears the current rows before reloading, because displayLicenses resets the counters but
	 * only appends rows.
	 */
	public void CreateLicenses(ADMJVPrd pADMJVPrd) {
		DeleteEntries();
		displayLicenses(pADMJVPrd);
	}

	public void clearPopup() {
		popup.setVisible(false);
		repaint();
	}

	/**
	 * Loads the product's users into the active model. InitUsersList starts the query for usrType,
	 * then GetNextUser fills a fresh ADMJUsr per row until NoMoreElementsException ends the list.
	 * Each row adds one to usercount and adds its parsed license string to licensescount. An
	 * ADMJAcoreException shows a modal dialog and returns, which keeps the rows already added and
	 * skips the first-row selection.
	 */
	public void displayLicenses(ADMJVPrd pADMJVPrd) {

		licensescount = 0;
		usercount = 0;

		if (concurrType == 2000) {

			// Cn_gather all ACU's.
			try {
				pADMJVPrd.InitUsersList(pADMJVPrd.ViewProduct(), usrType, 0L);
			} catch (ADMJAcoreException ae) {
				new HelpDialog4(frameWindow, ae.getMessage(), true).setVisible(true);
				return;
			}

			while (true) {
				try {
					pADMJUsr = new ADMJUsr();
					pADMJVPrd.GetNextUser(pADMJUsr);
					pADMJUsr.setUserIconID(usericon);

					// The row is added and counted before its license string is parsed, so a parse
					// failure still leaves that user in the table and in the count.
					usercount++;
					tablemodeltime.addRow(pADMJUsr);

					float f = nf.parse(pADMJUsr.getPcLicenses()).floatValue();
					licensescount += f;

				} catch (NoMoreElementsException nme) {
					System.out.println("No more elements");
					break;
				} catch (ADMJAcoreException ae) {
					new HelpDialog4(frameWindow, ae.getMessage(), true).setVisible(true);
					return;
				} catch (ParseException pe) {
					// In this branch an unparsable license string ends the loop, so the users
					// after it are not read.
					pe.printStackTrace();
					break;
				}

			}
		}

		else {

			// Cn_gather all ACU's.
			try {
				pADMJVPrd.InitUsersList(pADMJVPrd.ViewProduct(), usrType, 0L);
			} catch (ADMJAcoreException ae) {
				new HelpDialog4(frameWindow, ae.getMessage(), true).setVisible(true);
				return;
			}
			while (true) {
				try {
					pADMJUsr = new ADMJUsr();
					pADMJVPrd.GetNextUser(pADMJUsr);
					pADMJUsr.setUserIconID(usericon);

					usercount++;
					tablemodeldate.addRow(pADMJUsr);

					// Here an unparsable license string counts as zero and reading goes on. For
					// example, the values "1.5", "x" and "2" give a total of 3.5.
					try {
						float f = nf.parse(pADMJUsr.getPcLicenses()).floatValue();
						licensescount += f;
					} catch (ParseException pe) {
						licensescount += 0;
					}

				} catch (NoMoreElementsException nme) {
					break;
				} catch (ADMJAcoreException ae) {
					new HelpDialog4(frameWindow, ae.getMessage(), true).setVisible(true);
					return;
				}

			}

		}

		// Selects the first row when the model in use has rows. The other model is null, so only
		// the active one passes this test.
		if (((tablemodeltime != null) && (tablemodeltime.getRowCount() > 0)) || ((tablemodeldate != null) && (tablemodeldate.getRowCount() > 0)))
			table.setRowSelectionInterval(0, 0);

	}

	public void SetWindow(DetailsWindow frameWindow) {
		this.frameWindow = frameWindow;
	}

	/**
	 * Clears whichever model concurrType selected in the constructor.
	 */
	public void DeleteEntries() {
		if (concurrType == 2000)
			tablemodeltime.deleteAllRow();

		else
			tablemodeldate.deleteAllRow();
	}

	public void mouseClicked(MouseEvent e) {
	}

	public void mouseEntered(MouseEvent e) {
	}

	public void mouseExited(MouseEvent e) {
	}

	/**
	 * The popup trigger is checked on both press and release because platforms differ in which
	 * event reports it.
	 */
	public void mousePressed(MouseEvent e) {
		if (e.isPopupTrigger())
			popup.show(e.getComponent(), e.getX(), e.getY());
	}

	public void mouseReleased(MouseEvent e) {
		if (e.isPopupTrigger()) {
			popup.show(e.getComponent(), e.getX(), e.getY());
			popup.setVisible(true);
		}
	}

	/**
	 * Shows the totals from the last displayLicenses call. The modulo test detects a fractional
	 * sum: 3.5 gives 4.5 % 4 = 0.5, so nf formats it as 3.5, while 3.0 gives 4.0 % 4 = 0, so it
	 * shows the plain integer 3. Adding 1 keeps the divisor at least 1 for totals below 1; for
	 * example, 0.5 gives 1.5 % 1 = 0.5.
	 */
	public void setStatusArea() {

		statusUser.setText(BltWindow.bltresource.getString("CONCURRUSERS_STATUS_TOTAL") + Integer.toString(usercount));
		if ((licensescount + 1) % (int) (licensescount + 1) > 0)
			statusLicenses.setText(BltWindow.bltresource.getString("CONCURRUSERS_STATUS_LICENCE") + nf.format(licensescount));
		else
			statusLicenses.setText(BltWindow.bltresource.getString("CONCURRUSERS_STATUS_LICENCE") + String.valueOf((int) licensescount));

	}

}
