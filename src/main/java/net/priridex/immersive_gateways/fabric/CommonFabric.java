/*
 * Fabric entry point for the shared and server side. On initialization it hooks server lifecycle
 * events to reset or shut down the gateway executor controller and to reset command state. It also
 * registers gateway commands on each command-registration event. It then feeds items, blocks,
 * sounds and block entity types into their registries through callbacks, and only after all of
 * that calls Common.init.
 */
package net.priridex.immersive_gateways.fabric;

import java.util.function.Consumer;

import net.priridex.immersive_gateways.BlockEntityTypes;
import net.priridex.immersive_gateways.Blocks;
import net.priridex.immersive_gateways.Common;
import net.priridex.immersive_gateways.GatewayCommands;
import net.priridex.immersive_gateways.Items;
import net.priridex.immersive_gateways.Sounds;
import net.priridex.immersive_gateways.block.GatewayExecutorController;
import net.fabricmc.api.ModInitializer;
import net.fabricmc.fabric.api.command.v2.CommandRegistrationCallback;
import net.fabricmc.fabric.api.event.lifecycle.v1.ServerLifecycleEvents;
import net.minecraft.class_2378;
import net.minecraft.class_2591;
import net.minecraft.class_7923;

public class CommonFabric implements ModInitializer {
    /**
     * Wraps a registry as a Common.RegisterHelper: the consumer receives a lambda, and each (name,
     * value) pair it passes is registered into that registry through class_2378.method_10230.
     */
    private static <T> void registerHelper(class_2378<T> registry, Consumer<Common.RegisterHelper<T>> consumer) {
        consumer.accept((name, value) -> class_2378.method_10230(registry, name, value));
    }

    @Override
    public void onInitialize() {
        // Command state is reset both on start and on stop, so a server started again in the same
        // process begins without leftover entries.
        ServerLifecycleEvents.SERVER_STARTING.register(server -> {
            GatewayExecutorController.reset();
            GatewayCommands.reset();
        });
        ServerLifecycleEvents.SERVER_STOPPED.register(server -> {
            GatewayExecutorController.shutdown();
            GatewayCommands.reset();
        });
        CommandRegistrationCallback.EVENT.register((dispatcher, registryAccess, environment) -> {
            GatewayCommands.register(dispatcher);
        });

        // Items
        registerHelper(class_7923.field_41178, Items::registerItems);

        // Blocks
        registerHelper(class_7923.field_41175, Blocks::registerBlocks);

        // Sounds
        registerHelper(class_7923.field_41172, Sounds::registerSounds);

        // Block entities
        BlockEntityTypes.register((name, factory, block) -> class_2378.method_10230(class_7923.field_41181, name, class_2591.class_2592.method_20528(factory::create, block).method_11034(null)));

        // Runs only after every registration above in this method has been issued.
        Common.init();
    }
}
