/*
 * Holds a URI as separate raw and decoded components and writes it back to a string, letting
 * callers replace the host, port, user info, path, query parameters or fragment. parseUri fills
 * the fields from a java.net.URI. The setters for host, port, user info, path, query and fragment
 * clear whichever raw or combined forms their change would make stale, so buildString falls back
 * to encoding the decoded value. At each level buildString prefers the most raw form still set,
 * and toUri and toString both go through it.
 */
package url;

import net.HostChecks;

import java.net.URI;
import java.net.URISyntaxException;
import java.nio.charset.Charset;
import java.util.ArrayList;
import java.util.List;

import http.QueryParam;
import http.Utf8Charsets;

public class UriBuilder {

    public String scheme;
    /**
     * When set, buildString emits this verbatim after the scheme and skips authority, path and
     * query entirely.
     */
    public String schemeSpecificPart;
    public String rawAuthority;
    public String host;
    /**
     * -1 means no port. setPort maps every negative value to -1, and buildString only appends a
     * port that is 0 or more.
     */
    public int port = -1;
    public String rawUserInfo;
    public String userInfo;
    public String path;
    public String decodedPath;
    public String rawQuery;
    public String query;
    public List<QueryParam> queryParams;
    public String rawFragment;
    public String decodedFragment;

    public UriBuilder() {
    }

    public UriBuilder(URI uri) {
        parseUri(uri);
    }

    /**
     * A null path returns null, and a path without leading slashes is returned unchanged. For
     * "///a" the loop stops at i = 3 and substring(2) yields "/a".
     */
    public static String normalizePath(String path) {
        // if the path has more than one '/' at the beginning then normalize the url by discarding all but one
        // i.e. "//foo" becomes "/foo"
        if (path == null) return null;
        int i;
        // search to first non slash char
        for (i = 0; i < path.length() && path.charAt(i) == '/'; i++);
        // if we have more than one slash
        if (i > 1) {
            // remove slashes except for first
            path = path.substring(i - 1);
        }
        return path;
    }

    public UriBuilder setUserInfo(String userInfo) {
        this.userInfo = userInfo;
        // Clearing the combined forms makes buildString rebuild the authority from host, port and
        // the new user info. rawUserInfo is cleared so it cannot take precedence over the new
        // value.
        this.schemeSpecificPart = null;
        this.rawAuthority = null;
        this.rawUserInfo = null;
        return this;
    }

    public String getUserInfo() {
        return userInfo;
    }

    public String getHost() {
        return host;
    }

    public String getPath() {
        return decodedPath;
    }

    public UriBuilder setPort(int port) {
        this.port = port < 0 ? -1 : port;
        schemeSpecificPart = null;
        rawAuthority = null;
        return this;
    }

    public UriBuilder setScheme(String scheme) {
        this.scheme = scheme;
        return this;
    }

    public UriBuilder setDecodedFragment(String decodedFragment) {
        this.decodedFragment = decodedFragment;
        // Without clearing rawFragment, buildString would still emit the old raw fragment.
        rawFragment = null;
        return this;
    }

    public UriBuilder setHost(String host) {
        this.host = host;
        schemeSpecificPart = null;
        rawAuthority = null;
        return this;
    }

    public UriBuilder addQueryParams(List<QueryParam> params) {
        // Parameters are appended to any already held, such as those parsed from the input URI.
        // rawQuery and query are cleared so the list is what gets encoded.
        if (this.queryParams == null) this.queryParams = new ArrayList<>();
        this.queryParams.addAll(params);
        rawQuery = null;
        schemeSpecificPart = null;
        query = null;
        return this;
    }


    public UriBuilder setDecodedPath(String path) {
        this.decodedPath = path;
        schemeSpecificPart = null;
        this.path = null;
        return this;
    }

    public URI toUri() throws URISyntaxException {
        // Throws URISyntaxException when the built string is not a valid URI.
        return new URI(buildString());
    }

    public final String encodeComponent(String path) {
        return UrlCodec.encodeComponent(path, Utf8Charsets.UTF_8);
    }

    @Override
    public String toString() {
        return buildString();
    }

    public final String buildString() {
        StringBuilder sb = new StringBuilder();
        if (scheme != null) {
            sb.append(scheme).append(':');
        }

        if (schemeSpecificPart != null) {
            sb.append(schemeSpecificPart);
        } else {

            if (rawAuthority != null) {
                sb.append("//").append(rawAuthority);
            } else if (host != null) {
                sb.append("//");

                if (rawUserInfo != null) {
                    sb.append(rawUserInfo).append("@");
                } else if (userInfo != null) {
                    sb.append(encodeUserInfo(userInfo)).append("@");
                }
                // IPv6 literals are bracketed so their colons are not read as the port separator.
                if (HostChecks.isIpv6Literal(host)) {
                    sb.append("[").append(host).append("]");
                } else {
                    sb.append(host);
                }
                if (port >= 0) {
                    sb.append(":").append(port);
                }
            }

            // add path
            if (path != null) {
                // A raw path is already encoded and is only normalized, while a decoded path is
                // normalized and then encoded.
                sb.append(normalizePath(path));
            } else if (decodedPath != null) {
                sb.append(encodePath(normalizePath(decodedPath)));
            }

            if (rawQuery != null) {
                sb.append("?").append(rawQuery);
            } else if (queryParams != null) {
                sb.append("?").append(encodeQueryParams(queryParams));
            } else if (query != null) {
                sb.append("?").append(encodeComponent(query));
            }
        }

        if (rawFragment != null) {
            sb.append("#").append(rawFragment);
        } else if (decodedFragment != null) {
            sb.append("#").append(encodeComponent(decodedFragment));
        }
        return sb.toString();
    }

    public final String encodeQueryParams(List<QueryParam> queryParams) {
        return UrlCodec.encodeQuery(queryParams, Utf8Charsets.UTF_8);
    }

    public final void parseUri(URI uri) {

        this.scheme = uri.getScheme();
        // The raw scheme-specific part is stored, so building an unmodified builder reproduces the
        // input's scheme-specific part until a setter clears it.
        this.schemeSpecificPart = uri.getRawSchemeSpecificPart();
        this.rawAuthority = uri.getRawAuthority();

        this.host = uri.getHost();
        this.port = uri.getPort();

        this.rawUserInfo = uri.getRawUserInfo();

        this.userInfo = uri.getUserInfo();
        this.path = uri.getRawPath();
        this.decodedPath = uri.getPath();
        this.rawQuery = uri.getRawQuery();
        // Left null when the URI has no query or an empty one, so addQueryParams then starts a new
        // list.
        this.queryParams = parseQuery(uri.getRawQuery(), Utf8Charsets.UTF_8);
        this.rawFragment = uri.getRawFragment();
        this.decodedFragment = uri.getFragment();

    }

    public final List<QueryParam> parseQuery(String query, Charset uriCharset) {
        if (query != null && query.length() > 0) {
            return UrlCodec.parseQuery(query, uriCharset);
        }
        return null;
    }

    public final String encodeUserInfo(String userInfo) {
        return UrlCodec.encodeUserInfo(userInfo, Utf8Charsets.UTF_8);
    }

    public final String encodePath(String path) {
        return UrlCodec.encodePath(path, Utf8Charsets.UTF_8);
    }
}
