// Stand-in for MineColonies' IPermissions.
package com.minecolonies.api.colony.permissions;

import java.util.UUID;

public interface IPermissions {
    UUID getOwner();
}
