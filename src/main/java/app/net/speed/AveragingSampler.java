package app.net.speed;

import app.cache.async.AppContext;

import java.util.ArrayList;
import java.util.concurrent.ConcurrentLinkedQueue;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

import org.jetbrains.annotations.NotNull;

public final class AveragingSampler {
	@NotNull
	public final ConcurrentLinkedQueue<CommandSampler> workers = new ConcurrentLinkedQueue<>();

	public volatile boolean stopped = false;

	public static final void reportAverage(AveragingSampler averagingSampler, ArrayList<CommandSampler.Sample> samples, Function1<? super CommandSampler.Sample, Unit> callback) {
		while (samples.remove(null)) continue;
		if (samples.isEmpty()) {
			callback.invoke(null);
		} else {
			long sumElapsed = 0;
			int sumPacketLoss = 0;
			for (CommandSampler.Sample sample : samples) {
				sumElapsed += sample != null ? sample.average : 0;
				sumPacketLoss += sample != null ? sample.loss : 0;
			}
			long avgElapsed = sumElapsed / samples.size();
			int avgPacketLoss = sumPacketLoss / samples.size();
			if (!averagingSampler.stopped) {
				callback.invoke(new CommandSampler.Sample(avgElapsed, avgPacketLoss));
			}
			averagingSampler.stop();
		}
	}

	public AveragingSampler(final int count, @NotNull final Function1<? super CommandSampler.Sample, Unit> callback) {
		final ArrayList<CommandSampler.Sample> samples = new ArrayList<>();
		for (int i = 0; i < count; i++) {
			workers.add(new CommandSampler(new BatchCollector(this, samples, count, callback)));
		}
	}

	// 停止所有
	public final void stop() {
		stopped = true;
		synchronized (workers) {
			for (CommandSampler p : workers) {
				p.stopped.set(true);
				AppContext.post(new ProcessDestroyer(p, null));
			}
			workers.clear();
		}
	}
}
