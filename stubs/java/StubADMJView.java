import java.io.File;
import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

/**
 * Stand-in for the native library i4admjni: the natives of ADMJView.
 */
final class StubADMJView {

    private StubADMJView() {}

    /** Whether the main window's view includes the product: the include filters and server types. */
    static boolean shown(StubState.Rec product) {
        return StubADMJFltr.shows(product);
    }

    /** The licences of a product. */
    static List<StubState.Rec> licences(StubState.Rec product) {
        return StubState.where("licence", "product", product.id);
    }

    /** Whether a licence has passed its expiry date (0 = it never expires). */
    static boolean expired(StubState.Rec licence) {
        return licence.l("exp") != 0 && licence.l("exp") < StubState.now();
    }

    /** Licences in use of a licence: the users that hold it (not those queued). */
    static int inUse(StubState.Rec licence) {
        int n = 0;
        for (StubState.Rec u : StubState.where("user", "licence", licence.id))
            n += u.b("queued") ? 0 : Math.max(1, u.i("count"));
        return n;
    }

    /**
     * Fills a product object from its record: names, handle, flags, and the counts computed from
     * its licences that have not expired (a reservation, kind 16, is part of its reservable licence).
     * The percentage picks the icon: 0 below the threshold setting, 1 at or above it while the
     * threshold is checked (thresholdlog), 2 when every licence is in use.
     */
    static void fill(ADMJVPrd p, StubState.Rec r) throws ADMJAcoreException {
        StubState.Rec vendor = StubState.get("vendor", r.l("vendor"));
        int available = 0, used = 0;
        boolean stale = false;
        for (StubState.Rec lic : licences(r)) {
            if (expired(lic)) {
                stale = true;
                continue;
            }
            available += lic.i("kind") == 16 ? 0 : lic.i("count") - lic.i("extracted");
            used += inUse(lic);
        }
        names(p, r, vendor.s("name"), vendor.s("vid"), vendor.s("password"));
        p.setAvailableLicenses(Integer.toString(available));
        p.setInUseLicenses(Integer.toString(used));
        p.setProductType(r.i("type"));
        int threshold = StubState.settings().b("thresholdlog") ? StubState.settings().i("threshold") : 0;
        p.setPercentage(available > 0 && used >= available ? 2
                : available > 0 && threshold > 0 && used * 100 >= threshold * available ? 1 : 0);
        p.setIsRegistered(r.b("registered"));
        p.setIsUpdatable(r.b("updatable"));
        p.setIsDistributable(r.b("distributable"));
        p.setIsCleanUpable(stale);
        p.setIsBundled(!StubState.where("component", "product", r.id).isEmpty());
        p.setMaxOffPeriod(r.i("maxoff"));
    }

    /** The handle, names and passwords of a product object, from its record and its vendor's. */
    static void names(ADMJVPrd p, StubState.Rec r, String vendor, String vid, String vpassword) {
        p.setViewProduct(r.id);
        p.setProductName(r.s("name"));
        p.setProductVersion(r.s("version"));
        p.setProductID(r.s("pid"));
        p.setVendorName(vendor);
        p.setVendorID(vid);
        p.setVendorPassword(vpassword);
        p.setLicensePassword(r.s("password"));
        p.setLicenseAnnotation(r.s("annotation"));
        p.setSerialNumber(r.s("serial"));
    }

    static void InitProductsList(ADMJView self) throws ADMJAcoreException {
        List<StubState.Rec> list = new ArrayList<StubState.Rec>();
        for (StubState.Rec r : StubState.all("product"))
            if (shown(r))
                list.add(r);
        StubState.start("products", list);
    }

    static void GetNextProduct(ADMJView self, ADMJVPrd product) throws NoMoreElementsException, ADMJAcoreException {
        fill(product, (StubState.Rec) StubState.next("products"));
    }

    static void InitBundlesList(ADMJView self) throws ADMJAcoreException {
        StubState.start("bundles", StubState.all("bundle"));
    }

    /** A bundle is complete (1) when each of its products exists and has a licence not expired. */
    static void GetNextBundle(ADMJView self, ADMJBndl Bundle) throws NoMoreElementsException, ADMJAcoreException {
        StubState.Rec b = (StubState.Rec) StubState.next("bundles");
        List<StubState.Rec> comps = StubState.where("component", "bundle", b.id);
        int state = 1;
        for (StubState.Rec c : comps) {
            boolean valid = false;
            for (StubState.Rec lic : StubState.where("licence", "product", c.s("product")))
                valid |= !expired(lic);
            if (!valid)
                state = 0;
        }
        Bundle.setName(b.s("name"));
        Bundle.setVersion(b.s("version"));
        Bundle.setID(b.s("id"));
        Bundle.setState(state);
        Bundle.setNumber(comps.size());
        Bundle.setADMCBndl(b.id);
    }

    /**
     * Enrols the product being added (SetProductToAdd, UpdateProductToAdd): its vendor and
     * product when they are new, and its licences on the server chosen; a licence typed by hand is
     * of the kind and count of the product's latest licence (one concurrent licence for a new
     * product). productInfo then carries the enrolled product.
     */
    static void addToDB(ADMJView self, ADMJVPrd productInfo) throws ADMJAcoreException {
        StubState.Rec a = product(productInfo.ViewProduct()), p = match(a), v = StubState.find("vendor", "name", a.s("vendor"));
        if (p != null)
            for (StubState.Rec l : licences(p))
                if (l.s("password").equals(a.s("password")) || p.s("password").equals(a.s("password")))
                    throw StubState.error(10970, "The licence password " + a.s("password") + " is already enrolled for " + p.s("name") + ".");
        if (v == null)
            v = StubState.add("vendor").set("name", a.s("vendor")).set("vid", a.s("vid")).set("password", a.s("vpassword"));
        if (p == null) {
            p = StubState.add("product").set("name", a.s("name")).set("version", a.s("version")).set("vendor", v.id)
                    .set("type", a.f.containsKey("type") ? a.s("type") : "11");
            for (String k : new String[] {"pid", "registered", "updatable", "distributable", "maxoff"})
                p.set(k, a.s(k));
        }
        for (String k : p.b("registered") ? new String[] {"serial", "annotation", "password", "customer", "company", "address", "custinfo"}
                : new String[] {"serial", "annotation", "password"})
            p.set(k, a.s(k));
        List<StubState.Rec> lics = adding, old = licences(p);
        if (lics.isEmpty())
            lics.add(new StubState.Rec("licence", 0).set("kind", old.isEmpty() ? 0 : old.get(old.size() - 1).i("kind"))
                    .set("count", old.isEmpty() ? 1 : old.get(old.size() - 1).i("count")).set("start", StubState.now()));
        for (StubState.Rec f : lics) {
            StubState.Rec l = StubADMJVPrd.newLicence(p, a.s("target"), f.i("kind"));
            f.f.forEach(l.f::putIfAbsent);
            for (String k : new String[] {"serial", "annotation", "password"})
                l.f.putIfAbsent(k, a.s(k));
            if (a.i("enrolled") > 0)
                l.set("count", a.i("enrolled"));
            StubState.event("enrol", l.s("server"), p.s("name"), l.s("count") + " licences of kind " + l.s("kind") + " enrolled");
        }
        StubState.save();
        fill(productInfo, p);
        pending = null;
    }

    /** The product being added, kept in memory only, and the licences its licence file gives. */
    static StubState.Rec pending;
    static List<StubState.Rec> adding = new ArrayList<StubState.Rec>();

    /** The product with this handle, or the product being added. */
    static StubState.Rec product(long handle) throws ADMJAcoreException {
        return pending != null && pending.id == handle ? pending : StubState.get("product", handle);
    }

    /** The enrolled product with the name, version and vendor name of a product being added, or null. */
    static StubState.Rec match(StubState.Rec add) {
        StubState.Rec v = StubState.find("vendor", "name", add.s("vendor"));
        for (StubState.Rec r : StubState.where("product", "name", add.s("name")))
            if (r.s("version").equals(add.s("version")) && v != null && r.l("vendor") == v.id)
                return r;
        return null;
    }

    /**
     * Starts adding a licence. The arguments are, in order: the server, vendor name, vendor ID,
     * vendor password, product name, version, annotation, serial number and licence password, and
     * the path of a licence file (stubs/README.md) that gives all but the server instead, or null.
     * The product returned has a handle of its own until addToDB.
     */
    static ADMJVPrd SetProductToAdd(ADMJView self, String ProductName, String VendorName, String ProductVersion, String ProductID, String SerialNumber, String LicenseAnnotation, String VendorID, String VendorPassword, String LicensePassword, String AvailableLicenses, int productType, int percentage) throws ADMJAcoreException {
        StubState.Rec a = StubState.add("adding");
        StubState.remove(a);
        adding = new ArrayList<StubState.Rec>();
        if (AvailableLicenses != null) {
            try {
                for (StubState.Rec r : StubState.read(new File(AvailableLicenses)))
                    if (r.kind.equals("product"))
                        a.f.putAll(r.f);
                    else if (r.kind.equals("licence"))
                        adding.add(r);
            } catch (IOException | RuntimeException e) {
                throw StubState.error(10971, "The licence file cannot be read: " + e.getMessage());
            }
            if (a.s("name").isEmpty() || adding.isEmpty())
                throw StubState.error(10971, "This is not a licence file: it needs a product and a licence.");
        } else {
            String[] k = {"vendor", "vid", "vpassword", "name", "version", "annotation", "serial", "password"};
            String[] v = {VendorName, ProductVersion, ProductID, SerialNumber, LicenseAnnotation, VendorID, VendorPassword, LicensePassword};
            for (int i = 0; i < k.length; i++)
                a.set(k[i], v[i]);
            StubState.Rec old = match(a);
            a.set("pid", old == null ? "" : old.s("pid")).set("registered", old != null && old.b("registered"));
        }
        pending = a.set("target", ProductName);
        ADMJVPrd p = new ADMJVPrd();
        names(p, a, a.s("vendor"), a.s("vid"), a.s("vpassword"));
        p.setIsRegistered(a.b("registered"));
        p.setAvailableLicenses("0");
        p.setInUseLicenses("0");
        return p;
    }

    /**
     * Completes the product being added: licences purchased (registered products, else 0),
     * customer name, company, address and information, and the server.
     */
    static void UpdateProductToAdd(ADMJView self, int rFlags, String ProductName, String VendorName, String ProductVersion, String SerialNumber, String LicenseAnnotation) throws ADMJAcoreException {
        pending.set("enrolled", rFlags).set("customer", ProductName).set("company", VendorName).set("address", ProductVersion)
                .set("custinfo", SerialNumber).set("target", LicenseAnnotation);
    }

}
