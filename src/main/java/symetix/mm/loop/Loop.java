/*
 * Registers a common mod entry point whose initialization performs no work.
 */
package symetix.mm.loop;

import net.fabricmc.api.ModInitializer;

public class Loop implements ModInitializer {
    @Override
    public void onInitialize() {
    }
}
