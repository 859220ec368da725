/*
 * Builds the /mode command tree and turns each start branch into a ModeManager.start call, with
 * the mode's constructor as the factory. Each constructor reads its options back from the command
 * context, so a branch that stops early leaves them unset and the constructor's defaults apply: a
 * bare "mode start deathswap" gets a 300 second delay. start() reports the new mode or the refusal
 * to the command source, and stop() ends whichever mode is active.
 */
package com.selvavia.gamemodes.command;

import com.mojang.brigadier.Command;
import com.mojang.brigadier.CommandDispatcher;
import com.mojang.brigadier.arguments.BoolArgumentType;
import com.mojang.brigadier.arguments.IntegerArgumentType;
import com.mojang.brigadier.arguments.StringArgumentType;
import com.mojang.brigadier.builder.LiteralArgumentBuilder;
import com.mojang.brigadier.context.CommandContext;
import com.selvavia.gamemodes.ModeManager;
import com.selvavia.gamemodes.exception.GamemodeAlreadyActive;
import com.selvavia.gamemodes.exception.GamemodeNotActive;
import com.selvavia.gamemodes.mode.ModeException;
import com.selvavia.gamemodes.mode.chunkeffect.ChunkEffect;
import com.selvavia.gamemodes.mode.deathswap.DeathSwap;
import com.selvavia.gamemodes.mode.hidenseek.HidenSeek;
import com.selvavia.gamemodes.mode.manhunt.ManHunt;
import com.selvavia.gamemodes.mode.mobcalipse.Mobcalipse;
import com.selvavia.gamemodes.mode.prophunt.PropHunt;

import net.minecraft.class_2168;
import net.minecraft.class_2170;
import net.minecraft.class_2561;

/**
 * /mode start MODE [options] and /mode stop
 */
public final class ModeCommand {
	private ModeCommand() {}

	public static void register(CommandDispatcher<class_2168> dispatcher) {
		// deathswap takes a delay, or a delay then allowNether. manhunt has no bare literal, so it
		// needs at least one prey name, and its greedy argument takes every remaining word as one
		// string.
		dispatcher.register(class_2170.method_9247("mode")
			.then(class_2170.method_9247("start")
				.then(mode("chunkeffect", ChunkEffect::new)
					.then(class_2170.method_9244("maxLevel", IntegerArgumentType.integer(1)).executes(start(ChunkEffect::new))))
				.then(mode("deathswap", DeathSwap::new)
					.then(class_2170.method_9244("delay", IntegerArgumentType.integer(1)).executes(start(DeathSwap::new))
						.then(class_2170.method_9244("allowNether", BoolArgumentType.bool()).executes(start(DeathSwap::new)))))
				.then(class_2170.method_9247("manhunt")
					.then(class_2170.method_9244("prey", StringArgumentType.greedyString()).executes(start(ManHunt::new))))
				.then(mode("mobcalipse", Mobcalipse::new))
				.then(mode("hidenseek", HidenSeek::new))
				.then(mode("prophunt", PropHunt::new)))
			.then(class_2170.method_9247("stop").executes(ModeCommand::stop)));
	}

	private static LiteralArgumentBuilder<class_2168> mode(String name, ModeManager.ModeFactory factory) {
		return class_2170.method_9247(name).executes(start(factory));
	}

	private static Command<class_2168> start(ModeManager.ModeFactory factory) {
		return ctx -> {
			try {
				final var mode = ModeManager.start(factory, ctx);
				// The mode is named by its simple class name, so ChunkEffect::new reports "Started
				// ChunkEffect".
				ctx.getSource().method_9226(class_2561.method_30163("Started " + mode.getClass().getSimpleName()), true);
				return Command.SINGLE_SUCCESS;
			} catch (GamemodeAlreadyActive e) {
				ctx.getSource().method_9213(class_2561.method_30163("A gamemode is already active"));
			} catch (ModeException e) {
				// This carries a constructor's refusal, such as "Unknown player: nobody" from
				// ManHunt.
				ctx.getSource().method_9213(class_2561.method_30163(e.getMessage()));
			}
			// 0 marks a refused command, and SINGLE_SUCCESS marks a started one.
			return 0;
		};
	}

	private static int stop(CommandContext<class_2168> ctx) {
		try {
			final var mode = ModeManager.stop();
			ctx.getSource().method_9226(class_2561.method_30163("Stopped " + mode.getClass().getSimpleName()), true);
			return Command.SINGLE_SUCCESS;
		} catch (GamemodeNotActive e) {
			ctx.getSource().method_9213(class_2561.method_30163("No gamemode is active"));
			return 0;
		}
	}
}
