/**
 * Stand-in for the native library i4admjni: the natives of ADMJAuthoriz.
 */
final class StubADMJAuthoriz {

    private StubADMJAuthoriz() {}

    static void modifyAuth(ADMJAuthoriz self, long authPointer, ADMJAuthoriz changedAuth) throws ADMJAcoreException {
        throw StubState.error(10999, "ADMJAuthoriz.modifyAuth is not served yet.");
    }

}
