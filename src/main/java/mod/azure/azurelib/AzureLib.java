/*
 * The mod's main class, reduced to what the sound code uses: the logger that warnings go through.
 */
package mod.azure.azurelib;

import org.apache.logging.log4j.LogManager;
import org.apache.logging.log4j.Logger;

public final class AzureLib {
    public static final Logger LOGGER = LogManager.getLogger();

    private AzureLib() {
    }
}
