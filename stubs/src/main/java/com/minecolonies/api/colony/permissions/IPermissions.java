// Stand-in for MineColonies' IPermissions.
package com.minecolonies.api.colony.permissions;

import java.util.UUID;

@FunctionalInterface
public interface IPermissions {
    UUID getOwner();
}
