package unnamed;

public abstract class ApiConstants {
    /**
     * The ad-config address, taken from the system property ads.url.
     */
    public static String ADS_URL = System.getProperty("ads.url", "https://app.example/ads");
}
