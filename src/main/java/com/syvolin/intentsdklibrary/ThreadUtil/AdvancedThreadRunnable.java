/*
 * Drives a RunnableJob on whichever thread runs it: doPrepare first, then rounds in which
 * getWorkItems supplies a batch and each item goes to job.run with a pause after it, and doDispose
 * in a finally block. runTimes fixes the number of rounds, or -1 keeps rounds going until a stop
 * is requested. Other threads steer the worker only through volatile flags. requestStop ends the
 * work at the next check. requestSuspend makes the worker wait on lockObj at the start of a round
 * or before an item, and requestResume or requestStop wakes it.
 */
package com.syvolin.intentsdklibrary.ThreadUtil;

import java.util.Iterator;
import java.util.List;
import java.util.concurrent.atomic.AtomicInteger;

public class AdvancedThreadRunnable implements Runnable {

  private static final int MAX_NO_DATA_COUNTER = 6;

  private RunnableJob job = null;
  private String name = "";
  private volatile boolean stopFlag = false;
  private volatile boolean suspendFlag = false;
  private volatile boolean aliveFlag = false;
  private AtomicInteger nodataCounter = new AtomicInteger(0);
  /**
   * Pause in milliseconds after each item and between rounds when isEnableDelay is true. Otherwise
   * a fixed 10 ms follows each item and 100 ms follows each unbounded round.
   */
  private volatile long delay = 1000L;
  private volatile boolean isEnableDelay = false;
  /**
   * Monitor used for suspend and resume: the worker waits on it, and requestResume and requestStop
   * notify it.
   */
  private Object lockObj = new Object();

  public AdvancedThreadRunnable() {

  }

  public AdvancedThreadRunnable(String name) {
    this.name = name;
  }

  public String getName() {
    return name;
  }

  public void setName(String name) {
    this.name = name;
  }

  public RunnableJob getJob() {
    return job;
  }

  public void setJob(RunnableJob job) {
    this.job = job;
  }

  @Override
  public void run() {
    // Without a job nothing runs, aliveFlag stays false and no callback fires.
    if (job == null) {
      return;
    }
    aliveFlag = true;
    try {
      job.doPrepare();
      int runTimes = job.runTimes();
      if (runTimes == -1) {
        // runs until stopped; doFinish is not called on this path
        while (!stopFlag) {
          synchronized (lockObj) {
            if (suspendFlag) {
              try {
                lockObj.wait();
              } catch (InterruptedException e) {
                e.printStackTrace();
              }
            }
          }
          try {
            List<?> items = job.getWorkItems();
            // A null batch ends the thread at once. doFinish is skipped, but doDispose still runs
            // through finally.
            if (items == null) {
              return;
            }
            for (Object itemData : items) {
              if (stopFlag) {
                break;
              }
              synchronized (lockObj) {
                if (suspendFlag) {
                  try {
                    lockObj.wait();
                  } catch (InterruptedException e) {
                    e.printStackTrace();
                  }
                }
              }
              try {
                job.run(itemData);
              } catch (Exception e) {
                job.doException(itemData, e);
              }
              if (isEnableDelay) {
                sleep(delay);
              } else {
                sleep(10);
              }
            }
          } catch (Exception e) {
            // In the unbounded loop, a failure from getWorkItems or from the batch loop is
            // reported with a null item, and the next round still runs.
            job.doException(null, e);
          }
          if (isEnableDelay) {
            sleep(delay);
          } else {
            sleep(100);
          }
        }
        return;
      } else {
        // runTimes 0 does no work but still calls doFinish. Here a throwing getWorkItems is not
        // caught and leaves run after doDispose.
        for (int i = 0; i < runTimes; i++) {
          if (stopFlag) {
            break;
          }
          synchronized (lockObj) {
            if (suspendFlag) {
              try {
                lockObj.wait();
              } catch (InterruptedException e) {
                e.printStackTrace();
              }
            }
          }
          List<?> items = job.getWorkItems();
          if (items == null) {
            return;
          }
          for (Object data : items) {
            if (stopFlag) {
              break;
            }
            synchronized (lockObj) {
              if (suspendFlag) {
                try {
                  lockObj.wait();
                } catch (InterruptedException e) {
                  e.printStackTrace();
                }
              }
            }
            try {
              job.run(data);
            } catch (Exception e) {
              // A failure in one item goes to doException with that item, and the batch carries on
              // with the next item.
              job.doException(data, e);
            }
            if (isEnableDelay) {
              sleep(delay);
            } else {
              sleep(10);
            }
          }
        }
      }
      // Reached after the counted rounds finish or a stop breaks out of them, but not after a null
      // batch or an uncaught exception.
      job.doFinish();
    } finally {
      aliveFlag = false;
      // Runs on every exit once a job was present, including early returns and uncaught
      // exceptions.
      job.doDispose();
    }
  }

  public boolean isStop() {
    return stopFlag;
  }

  public boolean isSuspend() {
    return suspendFlag;
  }

  public boolean isAlive() {
    return aliveFlag;
  }

  public void requestStop() {
    this.stopFlag = true;
    synchronized (lockObj) {
      lockObj.notifyAll();
    }
  }

  public void requestSuspend() {
    // Takes effect only when the worker next checks the flag; an item already inside job.run
    // finishes first.
    this.suspendFlag = true;
  }

  public void requestResume() {
    if (this.suspendFlag) {
      synchronized (lockObj) {
        // The worker checks the flag under this same lock before waiting. Clearing it and
        // notifying here therefore cannot slip in between that check and the wait.
        this.suspendFlag = false;
        lockObj.notifyAll();
      }
    }
  }

  public long getDelay() {
    return delay;
  }

  public void setDelay(long delay) {
    this.delay = delay;
  }

  public boolean isEnableDelay() {
    return isEnableDelay;
  }

  public void setEnableDelay(boolean isEnableDelay) {
    this.isEnableDelay = isEnableDelay;
  }

  /**
   * Swallows interruption, so interrupting the thread does not end the loop; stopping goes through
   * requestStop.
   */
  public static void sleep(long time) {
    try {
      Thread.sleep(time);
    } catch (InterruptedException e) {
      e.printStackTrace();
    }
  }

  public static enum RunnableJobStatus {
    SUCCESS, FAILURE, NODATA
  }

  /**
   * Callbacks the runner calls: doPrepare once, getWorkItems per round, run per item, doException
   * on failures, doFinish after counted rounds and doDispose last.
   */
  public static interface RunnableJob {
    public void doPrepare();

    public void doFinish();

    public void doDispose();

    public void doException(Object item, Throwable t);

    public List<?> getWorkItems();

    public RunnableJobStatus run(Object item) throws ExecuteException;

    public int runTimes();
  }

  /**
   * No-op job with runTimes 0, so running it only triggers doPrepare, doFinish and doDispose and
   * never fetches work items.
   */
  public static class DefaultRunnableJob implements RunnableJob {

    @Override
    public void doPrepare() {

    }

    @Override
    public void doFinish() {

    }

    @Override
    public void doDispose() {

    }

    @Override
    public void doException(Object item, Throwable t) {

    }

    @Override
    public List<?> getWorkItems() {

      return null;
    }

    @Override
    public RunnableJobStatus run(Object item) throws ExecuteException {

      return null;
    }

    @Override
    public int runTimes() {

      return 0;
    }
  }
}
