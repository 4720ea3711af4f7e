import java.util.Vector;

/**
 * Stand-in for the native library i4admjni: the natives of ADMJLic.
 */
final class StubADMJLic {

    private StubADMJLic() {}

    static boolean GetAnnotationComponents(ADMJLic self, long ptr, Vector v) throws ADMJAcoreException {
        throw StubState.error(10999, "ADMJLic.GetAnnotationComponents is not served yet.");
    }

}
