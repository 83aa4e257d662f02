/*
 * Fabric client entry point: at client initialization it passes the gateway block entity type and
 * a GatewayBlockEntityRenderer constructor reference to class_5616.method_32144.
 */
package net.priridex.immersive_gateways.fabric;

import net.priridex.immersive_gateways.BlockEntityTypes;
import net.priridex.immersive_gateways.block.GatewayBlockEntityRenderer;
import net.fabricmc.api.ClientModInitializer;
import net.minecraft.class_5616;

public class ClientFabric implements ClientModInitializer {
    @Override
    public void onInitializeClient() {
        class_5616.method_32144(BlockEntityTypes.GATEWAY, GatewayBlockEntityRenderer::new);
    }
}
