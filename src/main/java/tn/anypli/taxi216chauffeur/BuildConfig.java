// The build's constants (Gradle generates this class; this Maven build keeps it by hand).
package tn.anypli.taxi216chauffeur;

public final class BuildConfig {
    public static final String BUILD_TYPE = "debug";
    public static final String FLAVOR = "dev";
}
