/*
 * Each instance draws a random UUID string once, when it is built, and keeps it.
 */
package unnamed;

import java.util.UUID;

/**
 * One request for a scene's ad; the loaders it starts share its id.
 */
public class SceneAdRequest {

    private final String requestId = UUID.randomUUID().toString();

    public String getRequestId() {
        return requestId;
    }
}
