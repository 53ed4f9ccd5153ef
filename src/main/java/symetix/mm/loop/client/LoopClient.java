/*
 * Registers a client-side loop command that takes a repeat count and free text, then sends that
 * text the given number of times through the player's field_3944, calling method_45730 or
 * method_45729 depending on whether the text starts with a slash, and finally reports the count
 * back to the player.
 */
package symetix.mm.loop.client;

import com.mojang.brigadier.arguments.IntegerArgumentType;
import com.mojang.brigadier.arguments.StringArgumentType;
import com.mojang.brigadier.context.CommandContext;

import net.fabricmc.api.ClientModInitializer;
import net.fabricmc.fabric.api.client.command.v2.ClientCommandManager;
import net.fabricmc.fabric.api.client.command.v2.ClientCommandRegistrationCallback;
import net.fabricmc.fabric.api.client.command.v2.FabricClientCommandSource;
import net.minecraft.class_2561;
import net.minecraft.class_746;

public class LoopClient implements ClientModInitializer {
    @Override
    public void onInitializeClient() {
        // Brigadier rejects counts outside 1 to 1000 before executeLoop runs, and the greedy
        // string takes the rest of the line, spaces included.
        ClientCommandRegistrationCallback.EVENT.register((dispatcher, registryAccess) ->
            dispatcher.register(ClientCommandManager.literal("loop")
                .then(ClientCommandManager.argument("count", IntegerArgumentType.integer(1, 1000))
                    .then(ClientCommandManager.argument("input", StringArgumentType.greedyString())
                        .executes(LoopClient::executeLoop)))));
    }

    private static int executeLoop(CommandContext<FabricClientCommandSource> context) {
        int count = IntegerArgumentType.getInteger(context, "count");
        String input = StringArgumentType.getString(context, "input");
        class_746 player = context.getSource().getPlayer();
        // A leading slash means the input is sent as a command instead of a chat message
        boolean isCommand = input.startsWith("/");
        // For example, "/say hi" becomes "say hi", while plain text passes through unchanged.
        String payload = isCommand ? input.substring(1) : input;

        for (int i = 0; i < count; i++) {
            if (isCommand) {
                player.field_3944.method_45730(payload);
            } else {
                player.field_3944.method_45729(payload);
            }
        }

        context.getSource().sendFeedback(class_2561.method_43470("Looped " + count + " time(s)."));
        // Returning count gives Brigadier the number of sends as the command result.
        return count;
    }
}
