/*
 * Abstract thread whose run logs the state of the shared IntentHandler lock and then blocks until
 * IntentHandler.running turns false or the thread is interrupted. The waiting uses the lock
 * object's intrinsic monitor, so the thread wakes when another thread notifies that same object or
 * interrupts this one, and it rechecks the condition after each wake.
 */
package com.calldorado.phone;

import ads.Logger;

import com.calldorado.receivers.chain.IntentHandler;

import java.util.concurrent.locks.ReentrantLock;

public abstract class LockWaitThread extends Thread {
    private String logTag;

    private String label;

    public final String getLabel() {
        return this.label;
    }

    @Override
    public void interrupt() {
        super.interrupt();
        Logger.warn(this.logTag, "Interrupting");
    }

    @Override
    public void run() {
        super.run();

        StringBuilder sb = new StringBuilder();
        sb.append("Lock - locked=");
        sb.append(IntentHandler.lock.isLocked());
        sb.append(", holdCount=");
        sb.append(IntentHandler.lock.getHoldCount());
        sb.append(", isFair=");
        boolean isFair = IntentHandler.lock.isFair();
        sb.append(isFair);
        sb.append(", tryLock=");
        // tryLock may take the lock for this probe; releasing it right away keeps the diagnostic
        // from holding the lock that other threads use.
        boolean tryLock = IntentHandler.lock.tryLock();
        if (tryLock) {
            IntentHandler.lock.unlock();
        }
        sb.append(tryLock);
        sb.append(", queueLength=");
        sb.append(IntentHandler.lock.getQueueLength());
        Logger.info(this.logTag, sb.toString());
        StringBuilder sb2 = new StringBuilder();
        sb2.append("searchRequestActive=");
        sb2.append(IntentHandler.running);
        sb2.append(", isInterrupted=");
        sb2.append(isInterrupted());
        Logger.info(this.logTag, sb2.toString());
        ReentrantLock reentrantLock = IntentHandler.lock;
        // wait() requires owning the object's intrinsic monitor, which is separate from the
        // ReentrantLock's own lock and unlock state.
        synchronized (reentrantLock) {
            Logger.info(this.logTag, "Synchronized with lock");
            // Wait until the active request has finished or this thread is interrupted
            while (IntentHandler.running && !isInterrupted()) {
                try {
                    Logger.info(this.logTag, "Waiting...");
                    IntentHandler.lock.wait();
                } catch (InterruptedException e) {
                    e.printStackTrace();
                    // Catching InterruptedException clears the interrupt flag; calling interrupt()
                    // sets it again, so the loop condition sees it and the loop exits.
                    interrupt();
                }
            }
            Logger.info(this.logTag, " runner() called");
        }
    }

    @Override
    public synchronized void start() {
        Logger.info(this.logTag, "Starting thread");
        super.start();
    }

}
