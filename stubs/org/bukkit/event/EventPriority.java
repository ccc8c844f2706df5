// Stand-in for the Bukkit API's listener priorities.
package org.bukkit.event;

/**
 * Only LOWEST exists here, while Bukkit also has LOW through MONITOR.
 */
public enum EventPriority { LOWEST }
