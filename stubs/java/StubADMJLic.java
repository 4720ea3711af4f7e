import java.util.Vector;

/**
 * Stand-in for the native library i4admjni: the natives of ADMJLic.
 */
final class StubADMJLic {

    private StubADMJLic() {}

    /**
     * Adds to v one JCap per capacity-plan record of the licence's annotation, written
     * "type:points:min:max" with records separated by ";" (points in hundredths; min and max 0 for
     * a linear record). Returns whether the annotation holds any record.
     */
    static boolean GetAnnotationComponents(ADMJLic self, long ptr, Vector v) throws ADMJAcoreException {
        String annotation = StubState.get("licence", ptr).s("annotation");
        for (String rec : annotation.split(";")) {
            if (rec.trim().isEmpty())
                continue;
            String[] f = rec.trim().split(":");
            try {
                v.add(new JCap(Integer.parseInt(f[0]), Integer.parseInt(f[2]), Integer.parseInt(f[3]), Integer.parseInt(f[1])));
            } catch (RuntimeException e) {
                throw StubState.error(10962, "The annotation of this licence is no capacity plan: " + annotation);
            }
        }
        return !v.isEmpty();
    }

}
