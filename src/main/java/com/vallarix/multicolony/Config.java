package com.vallarix.multicolony;

import net.neoforged.neoforge.common.ModConfigSpec;

public class Config {
    private static final ModConfigSpec.Builder BUILDER = new ModConfigSpec.Builder();

    /**
     * Maximum number of colonies a single player is allowed to own.
     * Set to -1 for no limit (unlimited colonies per player).
     */
    public static final ModConfigSpec.ConfigValue<Integer> MAX_COLONIES_PER_PLAYER;

    /**
     * Allow players to delete any of their owned colonies individually.
     */
    public static final ModConfigSpec.ConfigValue<Boolean> ALLOW_INDIVIDUAL_COLONY_DELETION;

    static {
        // Keys defined until the matching pop() sit under the "general" section; push and pop must
        // stay paired or later keys nest under the wrong section.
        BUILDER.push("general");
        // The lower bound -1 is the "unlimited" value. 0 is also accepted and makes canFoundNew
        // refuse every new colony.
        MAX_COLONIES_PER_PLAYER = BUILDER
                .comment("Maximum number of colonies a single player can own at the same time.",
                        "Set to -1 for unlimited colonies.",
                        "Default: -1")
                .defineInRange("maxColoniesPerPlayer", -1, -1, Integer.MAX_VALUE);

        ALLOW_INDIVIDUAL_COLONY_DELETION = BUILDER
                .comment("Allow players to delete any of their owned colonies individually.",
                        "Default: true")
                .define("allowIndividualColonyDeletion", true);
        BUILDER.pop();
    }

    /**
     * This must stay below the static block. Static initialisers run in source order, so building
     * earlier would give a spec without these keys.
     */
    public static final ModConfigSpec SPEC = BUILDER.build();
}
