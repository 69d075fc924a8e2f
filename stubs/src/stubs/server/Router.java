// Stand-in for the app's REST backend: maps method and path template to a handler.
package stubs.server;

import java.util.ArrayList;
import java.util.List;

/** Routes "GET consigner/v1/address/{id}"-style templates to handlers. */
final class Router {

    interface Handler {
        Object handle(Request request);
    }

    /** A handler may return a Reply to choose the status (201 for a created account, 204...). */
    static final class Reply {
        final int status;
        final Object body;

        Reply(int status, Object body) {
            this.status = status;
            this.body = body;
        }
    }

    private static final class Route {
        final String method;
        final String[] segments;
        final Handler handler;
        final boolean open;

        Route(String method, String template, Handler handler, boolean open) {
            this.method = method;
            String t = template;
            while (t.startsWith("/")) t = t.substring(1);
            while (t.endsWith("/")) t = t.substring(0, t.length() - 1);
            this.segments = t.split("/");
            this.handler = handler;
            this.open = open;
        }

        boolean matches(Request r) {
            if (!method.equals(r.method)) return false;
            String[] parts = r.path.split("/");
            if (parts.length != segments.length) return false;
            for (int i = 0; i < parts.length; i++) {
                String s = segments[i];
                if (!(s.startsWith("{") && s.endsWith("}")) && !s.equals(parts[i])) return false;
            }
            for (int i = 0; i < parts.length; i++) {
                String s = segments[i];
                if (s.startsWith("{")) r.pathParams.put(s.substring(1, s.length() - 1), parts[i]);
            }
            return true;
        }
    }

    private final List<Route> routes = new ArrayList<>();
    private final Store store;

    Router(Store store) {
        this.store = store;
    }

    /** A call that needs a logged-in user (header "token"). */
    Router on(String method, String template, Handler handler) {
        routes.add(new Route(method, template, handler, false));
        return this;
    }

    /** A call that needs no session (login, app info, uploads to a presigned URL...). */
    Router open(String method, String template, Handler handler) {
        routes.add(new Route(method, template, handler, true));
        return this;
    }

    Reply dispatch(Request request) {
        boolean pathKnown = false;
        for (Route route : routes) {
            if (!route.matches(request)) {
                continue;
            }
            if (!route.open && store.userForToken(request.header("token")) == null) {
                throw new BackendServer.ApiError(401, "Unauthorized", "Session expired, please login again");
            }
            Object result = route.handler.handle(request);
            return result instanceof Reply ? (Reply) result : new Reply(200, result);
        }
        for (Route route : routes) {
            if (request.path.split("/").length == route.segments.length && sameShape(route, request)) {
                pathKnown = true;
            }
        }
        if (pathKnown) {
            throw new BackendServer.ApiError(405, "Method Not Allowed", request.method + " /" + request.path);
        }
        throw BackendServer.ApiError.notFound("No such endpoint: " + request.method + " /" + request.path);
    }

    private static boolean sameShape(Route route, Request request) {
        String[] parts = request.path.split("/");
        for (int i = 0; i < parts.length; i++) {
            String s = route.segments[i];
            if (!(s.startsWith("{") && s.endsWith("}")) && !s.equals(parts[i])) return false;
        }
        return true;
    }
}
