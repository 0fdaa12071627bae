/*
 * Adapts the b_2 player interface to a PlaybackService binder. Most methods make one remote call
 * or delegate to a fuller overload with zero defaults. Each RemoteException becomes an unchecked
 * RemoteCallException, so b_2 callers handle no checked exceptions. The listener methods wrap the
 * given b_2 listener in a local stub whose methods forward to it, then register that stub with the
 * service. The PlayerConnection is used only by setFullscreen, and through it by release, which
 * updates both sides and then disconnects.
 */
package app.ipc;

import android.content.res.Configuration;
import android.os.Bundle;
import android.os.RemoteException;
import android.view.KeyEvent;
import android.view.View;

import com.google.android.youtube.player.b_2;
import com.telnenor.security.jt0ocfjrn74h8urchg2ioa457k;

import java.util.List;

/**
 * Forwards player calls to the remote playback service and rethrows remote failures unchecked.
 */
public final class RemotePlayer implements b_2 {

	/**
	 * Read only in setFullscreen, which also disconnects it.
	 */
	public PlayerConnection connection;
	public PlaybackService remote;

	public RemotePlayer(PlayerConnection connection, PlaybackService remote) {
		// Both references pass a non-null check before they are stored, and no other method checks
		// them again.
		this.connection = Preconditions.checkNotNullWith(connection, jt0ocfjrn74h8urchg2ioa457k.hpo4tc8m8vu6clune412jfo7l8(""));
		this.remote = Preconditions.checkNotNullWith(remote, jt0ocfjrn74h8urchg2ioa457k.hpo4tc8m8vu6clune412jfo7l8(""));
	}

	@Override
	public final void A(final b_2.b_3 listener) {
		try {
			// Each setEnabled call from the service reaches listener.c with the same boolean.
			remote.attachCallback(new FlagCallback.Stub() {
				@Override
				public final void setEnabled(boolean enabled) {
					listener.c(enabled);
				}
			});
		} catch (RemoteException e) {
			// Wrapping keeps this method free of checked exceptions and passes the RemoteException
			// along with the new exception.
			throw new RemoteCallException(e);
		}
	}

	@Override
	public final void B(b_2.f_2 feature) {
		try {
			// The service receives the enum constant's name(), so renaming a b_2.f_2 constant
			// changes the string it gets.
			remote.removeTrack(feature.name());
		} catch (RemoteException e) {
			throw new RemoteCallException(e);
		}
	}

	public final View getView() {
		try {
			// The service returns a wrapped object, and unwrap recovers it, reading the single
			// declared field when the binder is not a local ObjectWrapper. The cast fails if the
			// object is not a View.
			return (View) ObjectWrapper.unwrap(remote.getView());
		} catch (RemoteException e) {
			throw new RemoteCallException(e);
		}
	}

	public final void dispatchConfigurationChanged(Configuration config) {
		try {
			remote.applyConfiguration(config);
		} catch (RemoteException e) {
			throw new RemoteCallException(e);
		}
	}

	public final void setFullscreen(boolean fullscreen) {
		try {
			// Both state updates sit inside the try, so a RemoteException from either one leaves
			// the method before the disconnect below.
			remote.setMuted(fullscreen);
			connection.setAutoplay(fullscreen);
		} catch (RemoteException e) {
			throw new RemoteCallException(e);
		}
		// Runs only after both the service and the connection have taken the new value.
		connection.disconnect();
	}

	public final boolean dispatchKeyDown(int keyCode, KeyEvent event) {
		try {
			// Returns the service's boolean answer unchanged.
			return remote.dispatchKeyUp(keyCode, event);
		} catch (RemoteException e) {
			throw new RemoteCallException(e);
		}
	}

	@Override
	public final void F0() {
		try {
			remote.stopPlayback();
		} catch (RemoteException e) {
			throw new RemoteCallException(e);
		}
	}

	public final boolean restoreState(Bundle state) {
		try {
			// The bundle goes to the service as given, and its boolean result is returned. This
			// method adds no null check.
			return remote.sendCommand(state);
		} catch (RemoteException e) {
			throw new RemoteCallException(e);
		}
	}

	public final void pausePlayback() {
		try {
			remote.resumePlayback();
		} catch (RemoteException e) {
			throw new RemoteCallException(e);
		}
	}

	public final void setAutoplay(boolean autoplay) {
		try {
			remote.setLooping(autoplay);
		} catch (RemoteException e) {
			throw new RemoteCallException(e);
		}
	}

	public final boolean dispatchKeyUp(int keyCode, KeyEvent event) {
		try {
			return remote.dispatchKeyDown(keyCode, event);
		} catch (RemoteException e) {
			throw new RemoteCallException(e);
		}
	}

	@Override
	public final void K() {
		try {
			remote.pausePlayback();
		} catch (RemoteException e) {
			throw new RemoteCallException(e);
		}
	}

	public final void resumePlayback() {
		try {
			remote.clearQueue();
		} catch (RemoteException e) {
			throw new RemoteCallException(e);
		}
	}

	public final void resetPlayback() {
		try {
			remote.skipToNext();
		} catch (RemoteException e) {
			throw new RemoteCallException(e);
		}
	}

	public final void skipAd() {
		try {
			remote.skipToPrevious();
		} catch (RemoteException e) {
			throw new RemoteCallException(e);
		}
	}

	public final void showControls() {
		try {
			remote.refreshState();
		} catch (RemoteException e) {
			throw new RemoteCallException(e);
		}
	}

	public final void closeFullscreen() {
		try {
			remote.fastForward();
		} catch (RemoteException e) {
			throw new RemoteCallException(e);
		}
	}

	public final Bundle saveState() {
		try {
			// Returns the service's bundle, and this class caches no state of its own.
			return remote.getSessionInfo();
		} catch (RemoteException e) {
			throw new RemoteCallException(e);
		}
	}

	@Override
	public final int a() {
		try {
			return remote.getDuration();
		} catch (RemoteException e) {
			throw new RemoteCallException(e);
		}
	}

	@Override
	public final void b(final b_2.e_2 listener) {
		try {
			remote.setObserver(new RemoteControl.RemoteControlStub() {
				@Override
				public final void setSource(String source) {
					b_2.a_2 error;
					try {
						// Maps the service's text to a b_2.a_2 constant by name. An unknown name
						// throws IllegalArgumentException and a null name throws
						// NullPointerException, and both fall back to P, so listener.c always
						// receives a non-null constant.
						error = b_2.a_2.valueOf(source);
					} catch (IllegalArgumentException e) {
						error = b_2.a_2.P;
					} catch (NullPointerException e) {
						error = b_2.a_2.P;
					}
					listener.c(error);
				}

				@Override
				public final void pause() {
					listener.f();
				}

				@Override
				public final void stop() {
					listener.a();
				}

				@Override
				public final void skip() {
					listener.b();
				}

				@Override
				public final void rewind() {
					listener.e();
				}

				@Override
				public final void play(String videoId) {
					listener.d(videoId);
				}
			});
		} catch (RemoteException e) {
			throw new RemoteCallException(e);
		}
	}

	@Override
	public final void c(boolean loop) {
		try {
			remote.setLoopingEnabled(loop);
		} catch (RemoteException e) {
			throw new RemoteCallException(e);
		}
	}

	@Override
	public final void d(String videoId) {
		// Zero-default overloads work like this: d(id) becomes f(id, 0), g becomes w(id, 0, 0), x
		// becomes h(id, 0, 0), s becomes p(id, 0), e becomes l(ids, 0, 0) and k becomes r(ids, 0,
		// 0). Changing a full overload therefore changes its short form too.
		f(videoId, 0);
	}

	@Override
	public final void e(List<String> videoIds) {
		l(videoIds, 0, 0);
	}

	@Override
	public final void f(String videoId, int startSeconds) {
		try {
			remote.loadTrack(videoId, startSeconds);
		} catch (RemoteException e) {
			throw new RemoteCallException(e);
		}
	}

	@Override
	public final void g(String videoId) {
		w(videoId, 0, 0);
	}

	@Override
	public final void h(String videoId, int startSeconds, int endSeconds) {
		try {
			remote.openResource(videoId, startSeconds, endSeconds);
		} catch (RemoteException e) {
			throw new RemoteCallException(e);
		}
	}

	@Override
	public final boolean hasNext() {
		try {
			return remote.isBuffering();
		} catch (RemoteException e) {
			throw new RemoteCallException(e);
		}
	}

	@Override
	public final boolean hasPrevious() {
		try {
			return remote.isReady();
		} catch (RemoteException e) {
			throw new RemoteCallException(e);
		}
	}

	@Override
	public final void i(int positionMillis) {
		try {
			remote.seekTo(positionMillis);
		} catch (RemoteException e) {
			throw new RemoteCallException(e);
		}
	}

	@Override
	public final void j(int policy) {
		try {
			remote.setRepeatMode(policy);
		} catch (RemoteException e) {
			throw new RemoteCallException(e);
		}
	}

	@Override
	public final void k(List<String> videoIds) {
		r(videoIds, 0, 0);
	}

	@Override
	public final void l(List<String> videoIds, int startSeconds, int endSeconds) {
		try {
			remote.appendTracks(videoIds, startSeconds, endSeconds);
		} catch (RemoteException e) {
			throw new RemoteCallException(e);
		}
	}

	@Override
	public final void m(int policy) {
		try {
			remote.setShuffleMode(policy);
		} catch (RemoteException e) {
			throw new RemoteCallException(e);
		}
	}

	@Override
	public final void n(final b_2.d_2 listener) {
		try {
			// Each of the five callbacks forwards to one listener method, and seekTo passes its
			// int unchanged to listener.e.
			remote.setEventListener(new PlaybackControl.PlaybackControlStub() {
				@Override
				public final void play() {
					listener.d();
				}

				@Override
				public final void setMuted(boolean fullscreen) {
					listener.b(fullscreen);
				}

				@Override
				public final void pause() {
					listener.c();
				}

				@Override
				public final void stop() {
					listener.a();
				}

				@Override
				public final void seekTo(int offset) {
					listener.e(offset);
				}
			});
		} catch (RemoteException e) {
			throw new RemoteCallException(e);
		}
	}

	@Override
	public final void next() {
		try {
			remote.startPlayback();
		} catch (RemoteException e) {
			throw new RemoteCallException(e);
		}
	}

	@Override
	public final void o(int level) {
		try {
			remote.setPlaybackSpeed(level);
		} catch (RemoteException e) {
			throw new RemoteCallException(e);
		}
	}

	@Override
	public final void p(String videoId, int index) {
		try {
			remote.selectTrack(videoId, index);
		} catch (RemoteException e) {
			throw new RemoteCallException(e);
		}
	}

	@Override
	public final void previous() {
		try {
			remote.release();
		} catch (RemoteException e) {
			throw new RemoteCallException(e);
		}
	}

	@Override
	public final int q() {
		try {
			return remote.getRepeatMode();
		} catch (RemoteException e) {
			throw new RemoteCallException(e);
		}
	}

	@Override
	public final void r(List<String> videoIds, int index, int offset) {
		try {
			remote.insertTracks(videoIds, index, offset);
		} catch (RemoteException e) {
			throw new RemoteCallException(e);
		}
	}

	@Override
	public final void release() {
		// Same as setFullscreen(true): the service and the connection both receive true, and then
		// the connection is disconnected.
		setFullscreen(true);
	}

	@Override
	public final void s(String videoId) {
		p(videoId, 0);
	}

	@Override
	public final int t() {
		try {
			return remote.getPosition();
		} catch (RemoteException e) {
			throw new RemoteCallException(e);
		}
	}

	@Override
	public final void u(final b_2.g_2 listener) {
		try {
			// Registers three callbacks: pause goes to listener.b, resume to listener.a and stop
			// to listener.c, so the letters do not follow the order of declaration.
			remote.setStatusCallback(new RemotePlayback.RemotePlaybackStub() {
				@Override
				public final void pause() {
					listener.b();
				}

				@Override
				public final void resume() {
					listener.a();
				}

				@Override
				public final void stop() {
					listener.c();
				}
			});
		} catch (RemoteException e) {
			throw new RemoteCallException(e);
		}
	}

	@Override
	public final void v(boolean shuffle) {
		try {
			remote.setShuffleEnabled(shuffle);
		} catch (RemoteException e) {
			throw new RemoteCallException(e);
		}
	}

	@Override
	public final void w(String videoId, int startSeconds, int endSeconds) {
		try {
			remote.prepareResource(videoId, startSeconds, endSeconds);
		} catch (RemoteException e) {
			throw new RemoteCallException(e);
		}
	}

	@Override
	public final void x(String videoId) {
		h(videoId, 0, 0);
	}

	@Override
	public final boolean y() {
		try {
			return remote.isPlaying();
		} catch (RemoteException e) {
			throw new RemoteCallException(e);
		}
	}

	@Override
	public final void z(boolean show) {
		try {
			// Like the other single-call forwards, it keeps no local state, so the service alone
			// holds this setting.
			remote.setNotificationsEnabled(show);
		} catch (RemoteException e) {
			throw new RemoteCallException(e);
		}
	}

}
