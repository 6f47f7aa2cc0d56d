package selrovik.squishies.network;

/**
 * A recommended app as the server sends it: the URL of its image, its description and package id.
 */
public class RecommendedServer {
    private String imageName;
    private String description;
    private String appLink;

    public String getImageName() {
        return imageName;
    }

    public String getDescription() {
        return description;
    }

    public String getAppLink() {
        return appLink;
    }
}
