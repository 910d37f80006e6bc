/*
 * Four dashboard status levels, whose ordinals follow declaration order.
 */
package com.dormebex.manager.Dashboard;

public enum DashboardStatusEnum {
    None, OK, Warning, Alert
}
