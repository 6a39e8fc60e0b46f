/*
 * Callback that decides whether a session may start for an image request, and remembers whether a
 * finished request's active node was blocking. createSession sets that flag and isStateAllowed
 * reads it to disable a toggleable current node. Both isReady and isStateAllowed always return
 * true.
 */
package com.lorsatix;

public class RetryStrategy extends EmptyCallbackAdapter {

    private final BlockHolder holder = new BlockHolder();
    private int maxAttempts;
    private boolean wasBlocked;

    public RetryStrategy(int maxAttempts) {
        this.maxAttempts = maxAttempts;
    }

    @Override
    public boolean isReady() {
        return true;
    }

    @Override
    public BlockStartOutcome createSession(ImageRequest request) {
        if (request.isFinished()) {
            if (holder.getFirstChild() == null) {
                return BlockStartOutcome.none();
            }
            BlockNode active = request.getBlockNode().getState();
            wasBlocked = active instanceof VisitableElement || active instanceof BlockHolder;
            return BlockStartOutcome.allowed(request.getSession());
        } else if (request.getAttempts() >= maxAttempts) {
            return BlockStartOutcome.retryAfter(request.getStartTime() + maxAttempts);
        }
        return BlockStartOutcome.none();
    }

    @Override
    public BlockNode getState() {
        return holder;
    }

    @Override
    public boolean isStateAllowed(BlockNode state) {
        // The flag changes only in createSession's finished branch, so it stays set across later
        // calls until that branch runs again.
        if (wasBlocked) {
            BlockNode current = holder.getCurrent();
            if (current instanceof ToggleableBase) {
                ((ToggleableBase) current).setEnabled(false);
            }
        }
        return true;
    }
}
