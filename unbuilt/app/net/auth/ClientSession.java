/*
 * Pairs an ApiClient with a token string as an unchanging Session value.
 */
package app.net.auth;

import api.ApiClient;

public final class ClientSession implements Session {
    public final ApiClient client;
    public final String token;

    public ClientSession(ApiClient apiClient, String token) {
        this.client = apiClient;
        this.token = token;
    }
}
