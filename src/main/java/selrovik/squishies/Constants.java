package selrovik.squishies;

/**
 * Server base path and the package ids used when no recommendations arrive.
 */
public class Constants {
    /**
     * Count requests append their own path and query to this prefix. The system property
     * squishies.server points it at another server, such as the stand-in on this machine.
     */
    public static final String SERVER_ADDRESS =
            System.getProperty("squishies.server", "http://203.0.113.10:8080/recommended/");

    public static final String RECOMMENDED1 = "truefunapps.slime";
    public static final String RECOMMENDED2 = "truefunapps.hairstyles";
    public static final String RECOMMENDED3 = "selrovik.chancellery";

}
