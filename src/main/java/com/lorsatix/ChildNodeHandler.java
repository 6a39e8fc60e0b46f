/*
 * Base for handlers of named XML elements: subclasses report the element names they take and
 * handle a node, while the shared helper routes child elements to matching handlers.
 */
package com.lorsatix;

import androidx.annotation.NonNull;

import java.util.Collection;

public abstract class ChildNodeHandler {
    /**
     * A closed child with a routed handler goes to that handler; a closed child without one is
     * descended into, so deeper matches are still reached; unclosed children and their subtrees
     * are skipped.
     */
    protected static void dispatchChildren(@NonNull ContentBuffer contentBuffer, @NonNull RouteHandler routeHandler, @NonNull XmlNode.XmlElement xmlElement) {
        for (XmlNode.XmlElement xmlElement2 : xmlElement.getChildren()) {
            if (xmlElement2.isClosed()) {
                ChildNodeHandler resolveRoute = routeHandler.resolveRoute(xmlElement2.name());
                if (resolveRoute != null) {
                    resolveRoute.handle(contentBuffer, routeHandler, xmlElement2);
                } else {
                    dispatchChildren(contentBuffer, routeHandler, xmlElement2);
                }
            }
        }
    }

    @NonNull
    public abstract Collection<String> getHandledNames();

    public abstract void handle(@NonNull ContentBuffer contentBuffer, @NonNull RouteHandler routeHandler, @NonNull XmlNode xmlNode);
}
