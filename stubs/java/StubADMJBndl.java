import java.util.ArrayList;
import java.util.List;

/**
 * Stand-in for the native library i4admjni: the natives of ADMJBndl.
 */
final class StubADMJBndl {

    private StubADMJBndl() {}

    /** The products of a bundle that still exist; the caller passes the bundle handle. */
    static void InitComponentsList(ADMJBndl self, long pADMCVPrdList) throws ADMJAcoreException {
        StubState.get("bundle", pADMCVPrdList);
        List<StubState.Rec> list = new ArrayList<StubState.Rec>();
        for (StubState.Rec c : StubState.where("component", "bundle", pADMCVPrdList))
            for (StubState.Rec p : StubState.all("product"))
                if (p.id == c.l("product"))
                    list.add(p);
        StubState.start("components", list);
    }

    static void GetNextComponent(ADMJBndl self, ADMJVPrd componentVPRD) throws NoMoreElementsException, ADMJAcoreException {
        StubADMJView.fill(componentVPRD, (StubState.Rec) StubState.next("components"));
    }

    /** Removes the bundle and its component records; the caller passes the bundle handle and null. */
    static void Delete(ADMJBndl self, long pADMCSvrKey, String bundleID) throws ADMJAcoreException {
        StubState.Rec b = StubState.get("bundle", pADMCSvrKey);
        for (StubState.Rec c : StubState.where("component", "bundle", b.id))
            StubState.remove(c);
        StubState.remove(b);
        StubState.save();
        StubState.event("remove", "", b.s("name"), "bundle " + b.s("id") + " removed");
    }

}
