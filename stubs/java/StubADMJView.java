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

    /** Licences in use of a licence: the users that hold it. */
    static int inUse(StubState.Rec licence) {
        int n = 0;
        for (StubState.Rec u : StubState.where("user", "licence", licence.id))
            n += Math.max(1, u.i("count"));
        return n;
    }

    /**
     * Fills a product object from its record: names, handle, flags, and the counts computed from
     * its licences that have not expired. The percentage picks the icon: 0 below the threshold
     * setting, 1 at or above it, 2 when every licence is in use.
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
            available += lic.i("count") - lic.i("extracted");
            used += inUse(lic);
        }
        p.setViewProduct(r.id);
        p.setProductName(r.s("name"));
        p.setProductVersion(r.s("version"));
        p.setProductID(r.s("pid"));
        p.setVendorName(vendor.s("name"));
        p.setVendorID(vendor.s("vid"));
        p.setVendorPassword(vendor.s("password"));
        p.setLicensePassword(r.s("password"));
        p.setLicenseAnnotation(r.s("annotation"));
        p.setSerialNumber(r.s("serial"));
        p.setAvailableLicenses(Integer.toString(available));
        p.setInUseLicenses(Integer.toString(used));
        p.setProductType(r.i("type"));
        int threshold = StubState.settings().i("threshold");
        p.setPercentage(available > 0 && used >= available ? 2
                : available > 0 && threshold > 0 && used * 100 >= threshold * available ? 1 : 0);
        p.setIsRegistered(r.b("registered"));
        p.setIsUpdatable(r.b("updatable"));
        p.setIsDistributable(r.b("distributable"));
        p.setIsCleanUpable(stale);
        p.setIsBundled(!StubState.where("component", "product", r.id).isEmpty());
        p.setMaxOffPeriod(r.i("maxoff"));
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

    static void addToDB(ADMJView self, ADMJVPrd productInfo) throws ADMJAcoreException {
        throw StubState.error(10999, "ADMJView.addToDB is not served yet.");
    }

    static ADMJVPrd SetProductToAdd(ADMJView self, String ProductName, String VendorName, String ProductVersion, String ProductID, String SerialNumber, String LicenseAnnotation, String VendorID, String VendorPassword, String LicensePassword, String AvailableLicenses, int productType, int percentage) throws ADMJAcoreException {
        throw StubState.error(10999, "ADMJView.SetProductToAdd is not served yet.");
    }

    static void UpdateProductToAdd(ADMJView self, int rFlags, String ProductName, String VendorName, String ProductVersion, String SerialNumber, String LicenseAnnotation) throws ADMJAcoreException {
        throw StubState.error(10999, "ADMJView.UpdateProductToAdd is not served yet.");
    }

}
