/*
 * Describes one navigation destination: resources, notification count, routes and test tag.
 */
package com.quaremex.mood.components.navigation;

public interface NavigationItem {
    int getContentDescriptionRes();
    Object getGraphRoute();
    int getIconRes();
    int getIconResSelected();
    int getLabelRes();
    int getNotificationCount();
    Object getStartDestinationRoute();
    String getTestTag();
}
