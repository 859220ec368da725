package com.selvavia.gamemodes.mode.deathswap;

import com.mojang.brigadier.context.CommandContext;
import com.selvavia.gamemodes.ModeManager;
import com.selvavia.gamemodes.mode.Mode;
import com.selvavia.gamemodes.util.Util;

import java.util.ArrayList;
import java.util.List;
import java.util.Objects;
import java.util.Timer;
import java.util.TimerTask;
import java.util.UUID;

import net.minecraft.class_2168;
import net.minecraft.class_243;
import net.minecraft.class_3218;
import net.minecraft.class_3222;

/**
 * Every delay seconds the players still in the game swap places; the last one alive wins.
 */
public class DeathSwap extends Mode {
	public final boolean allowNether;
	private final List<UUID> players = new ArrayList<>();
	private final Timer timer = new Timer("DeathSwap", true);

	public DeathSwap(CommandContext<class_2168> ctx) {
		final long delay = Util.getArgument(ctx, "delay", Integer.class, 300) * Util.ONE_SECOND;
		this.allowNether = Util.getArgument(ctx, "allowNether", Boolean.class, false);
		for (var player : Util.getPlayers())
			players.add(player.method_5667());
		DeathSwapListener.INSTANCE.register();
		timer.scheduleAtFixedRate(new TimerTask() {
			@Override
			public void run() {
				Util.SERVER.execute(DeathSwap.this::swap);
			}
		}, delay, delay);
	}

	// each player goes where the next one stood, the last where the first stood
	private void swap() {
		// a swap queued before stop() must not run after it
		if (ModeManager.getMode(Mode.class) != this)
			return;
		record Spot(class_3218 world, class_243 pos) {}
		final var inGame = players.stream().map(Util::getPlayer).filter(Objects::nonNull).toList();
		final var spots = inGame.stream().map(p -> new Spot(p.method_14220(), p.method_19538())).toList();
		for (int i = 0; i < inGame.size(); i++) {
			final var player = inGame.get(i);
			final var spot = spots.get((i + 1) % spots.size());
			player.method_14251(spot.world(), spot.pos().field_1352, spot.pos().field_1351, spot.pos().field_1350, player.method_36454(), player.method_36455());
		}
		broadcastPrefixedMessage("Swap!");
	}

	/**
	 * A player of the game about to die leaves it; returns true when that leaves a winner, and stops
	 * the game.
	 */
	public boolean checkWin(class_3222 player) {
		if (! players.remove(player.method_5667()) || players.size() != 1)
			return false;
		broadcastPrefixedMessage(Util.format("{} won!", Util.getPlayer(players.get(0)).method_5820()));
		end();
		return true;
	}

	@Override
	public void stop() {
		timer.cancel();
		DeathSwapListener.INSTANCE.stop();
	}
}
