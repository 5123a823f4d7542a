/*
 * Runs a list of actions on a background thread in sortNum order, either for a fixed number of
 * passes or endlessly until stopped. run sorts the list, publishes its size and the current index
 * through static SDK counters, passes each action to DoActionUtils.doAction and then sleeps for
 * its delay. Other threads steer it through two volatile flags, which run checks before each pass
 * and each action, blocking in onPause on a shared lock while paused. A run that ends without
 * stopThread posts DoAutoBean code 104 on the default EventBus.
 */
package com.seldato.videotool.Thread;

import com.seldato.videotool.Bean.DoAutoBean;
import com.seldato.videotool.Bean.SQL.ActionBean;
import com.seldato.videotool.Bean.SQL.AutoBean;
import com.seldato.videotool.Util.DoActionUtils;
import com.seldato.videotool.Util.LogUtil;
import com.syvolin.intentsdklibrary.SDK.SDK;

import java.util.Collections;
import java.util.Comparator;
import java.util.List;

import org.greenrobot.eventbus.EventBus;

public class AutoThread extends Thread {
    /**
     * Monitor shared by the wait in onPause and the notify calls in stopThread and resumeThread.
     */
    private final Object lock = new Object();
    public volatile boolean pause = false;
    public volatile boolean exit = false;

    private AutoBean mAutoBean;

    public AutoThread(AutoBean bean) {
        this.mAutoBean = bean;
    }

    /**
     * Setting exit before notifying matters. A thread waiting in onPause wakes, sees exit and
     * leaves its wait loop, and run then stops at its next check without posting the completion
     * event.
     */
    public void stopThread() {
        LogUtil.d("BaseThread", getName() + ":暂停");
        exit = true;
        synchronized (lock) {
            lock.notify();
        }
    }

    /**
     * Only raises the flag. The running thread blocks at its next check, so the action in progress
     * and its delay still finish first.
     */
    public void pauseThread() {
        LogUtil.d("BaseThread", getName() + ":暂停");
        pause = true;
    }

    public void resumeThread() {
        LogUtil.d("BaseThread", getName() + ":恢复");
        pause = false;
        synchronized (lock) {
            lock.notify();
        }
    }

    public void onPause() {
        synchronized (lock) {
            try {
                // The while loop re-tests both flags after each wake-up. A spurious wake-up keeps
                // waiting, while an exit releases the thread even if pause is still set, and an
                // interrupt is printed and also ends the wait.
                while (pause && !exit) {
                    lock.wait();
                }
            } catch (InterruptedException e) {
                e.printStackTrace();
            }
        }
    }

    @Override
    public void run() {
        super.run();
        // A repeat count of 0 runs once and -1 loops until exit. Any other negative value, for
        // example -2, makes the bounded loop run zero times, so run goes straight to posting the
        // completion event.
        int state = mAutoBean.getRepeatNum();
        if (state == 0) {
            state = 1;
        }
        List<ActionBean> list = mAutoBean.getActionList();
        //开始排序
        sortList(list);
        SDK.allNum = list.size();
        SDK.nowNum = 1;
        if (state == -1) {//无限循环
            while (!exit) {
                if (pause) {
                    onPause();
                }
                try {

                    for (int i = 0; i < list.size(); i++) {
                        SDK.nowNum = i;
                        if (!exit) {
                            if (pause) {
                                onPause();
                            }
                            try {
                                ActionBean action = list.get(i);
                                // When SDK.isRunning is false the current pass ends, but the outer
                                // while loop keeps starting new passes until exit is set.
                                if (SDK.isRunning) {
                                    int time = action.getDelayTime();
                                    DoActionUtils.doAction(this, action);
                                    if (action.isEnable()) {
                                        // The delay is in milliseconds or seconds: a delay of 3
                                        // sleeps 3 ms when isMsUnit is true and 3000 ms otherwise.
                                        // A disabled action has still been passed to doAction
                                        // above but is followed by only 10 ms.
                                        if (action.isMsUnit()) {
                                            Thread.sleep(time);
                                        } else {
                                            Thread.sleep(time * 1000);
                                        }
                                    } else {
                                        Thread.sleep(10);
                                    }
                                } else {
                                    break;
                                }
                            } catch (Exception e) {
                                // Any exception, including an interrupt during the sleep, ends
                                // only this pass, and the outer loop then starts the next one.
                                e.printStackTrace();
                                break;
                            }
                            continue;
                        } else {
                            break;

                        }

                    }
                    Thread.sleep(1);
                } catch (Exception e) {
                    e.printStackTrace();
                    break;
                }
            }
        } else {//有限循环次数
            // Each of the state passes walks the whole sorted list with the same per-action rules
            // as the endless branch.
            for (int i = 0; i < state; i++) {
                if (!exit) {
                    if (pause) {
                        onPause();
                    }
                    try {
                        for (int j = 0; j < list.size(); j++) {
                            SDK.nowNum = j;
                            if (!exit) {
                                if (pause) {
                                    onPause();
                                }
                                try {
                                    ActionBean action = list.get(j);
                                    if (SDK.isRunning) {
                                        int time = action.getDelayTime();
                                        DoActionUtils.doAction(this, action);
                                        if (action.isEnable()) {
                                            if (action.isMsUnit()) {
                                                Thread.sleep(time);
                                            } else {
                                                Thread.sleep(time * 1000);
                                            }
                                        } else {
                                            Thread.sleep(10);
                                        }
                                    } else {
                                        break;
                                    }
                                } catch (Exception e) {
                                    e.printStackTrace();
                                    break;
                                }
                                continue;
                            } else {
                                break;

                            }

                        }
                        Thread.sleep(1);
                    } catch (Exception e) {
                        e.printStackTrace();
                        break;
                    }
                } else {
                    break;
                }
            }
        }
        if (!exit) {
            EventBus.getDefault().post(new DoAutoBean(104,null));
        }
    }

    /**
     * Sorts the given list in place by ascending sortNum, and because Collections.sort is stable,
     * actions with equal sortNum keep their stored order.
     */
    private void sortList(List<ActionBean> list) {
        Collections.sort(list, new Comparator<ActionBean>() {
            //按 sortNum 升序排列
            @Override
            public int compare(ActionBean o1, ActionBean o2) {
                if (o1.getSortNum() > o2.getSortNum()) {
                    return 1;
                } else if (o1.getSortNum() == o2.getSortNum()) {
                    return 0;
                } else {
                    return -1;
                }
            }
        });
    }
}
