package app.xml;

import app.callbacks.SplitSessionState;

/** Transitions state. */
public interface StateTransition {

  /**
   * Transitions the state from current to a new state.
   *
   * @param current state
   * @return transition state
   */
  SplitSessionState transition(SplitSessionState current);
}
