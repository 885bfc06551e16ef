/*
 * Shared constants: the mod id used as the resource namespace, a display name, and a logger.
 */
package io.github.ixtevio.animal_armor_trims;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

public class Constants {

    public static final String MOD_ID = "animal_armor_trims";
    public static final String MOD_NAME = "Animal Armor Trims";

    /**
     * The logger is named after the display name rather than the id.
     */
    public static final Logger LOG = LoggerFactory.getLogger(Constants.MOD_NAME);
}
