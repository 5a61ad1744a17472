package com.pribevan.xsb_mine;

import static com.pribevan.xsb_mine.MineTestApp.await;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Dialog;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager2.widget.ViewPager2;

import com.pribevan.community.Shown;
import com.pribevan.mvp.utils.SPUtil;
import com.pribevan.xsb_mine.activity.MineVipGradeActivity;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowDialog;

/** B58: p-anna's VIP grade (her experience of 105 reaches 达人) and each grade's benefits. */
@RunWith(RobolectricTestRunner.class)
@Config(instrumentedPackages = "com.umeng")
public class MineVipGradeTest extends AppTest {
    @Before
    public void signIn() {
        MineTestApp.login();
    }

    private static String firstBenefit(RecyclerView list) {
        View row = MineTestApp.rows(list, R.id.rtvTitle, 1) == null ? null : MineTestApp.rows(list, R.id.rtvTitle, 1).get(0);
        return row == null ? null : ((TextView) row.findViewById(R.id.rtvTitle)).getText().toString();
    }

    /** How many times the grades or a grade's benefits were answered. */
    private long details() {
        return server.served().stream().filter(path -> path.endsWith("user_mumber/account_detail")).count();
    }

    /** The text of a view of the grade card at that position, once it is bound. */
    private static String status(RecyclerView cards, int position, int id) {
        RecyclerView.ViewHolder card = await(() -> cards.findViewHolderForAdapterPosition(position));
        return ((TextView) card.itemView.findViewById(id)).getText().toString();
    }

    @Test
    @Config(qualifiers = "w360dp-h640dp")
    public void theGradeReachedIsAnnouncedOnceAndEachGradeShowsItsBenefits() {
        long asked = details();
        MineVipGradeActivity grade = MineTestApp.open(MineVipGradeActivity.class, R.string.xsb_mine_vip_grade);
        RecyclerView benefits = grade.findViewById(R.id.rlContent);
        // the grades, then the current grade's benefits, asked twice (as the pager turns to it, and once more):
        // both answers are in before the pager turns, or a late one would fill the list over the next grade's
        int[] answered = {0};
        benefits.getAdapter().registerAdapterDataObserver(new RecyclerView.AdapterDataObserver() {
            @Override
            public void onChanged() {
                answered[0]++;
            }
        });
        await(() -> "专属客服".equals(firstBenefit(benefits)) && details() == asked + 3 && answered[0] >= 2);
        ViewPager2 grades = grade.findViewById(R.id.vpGrade);
        assertEquals(1, grades.getCurrentItem());

        // the dialog of the grade reached, until it is closed
        Dialog reached = ShadowDialog.getLatestDialog();
        assertTrue(((TextView) reached.findViewById(R.id.rtvMessage)).getText().toString().contains("105经验值，正式升级成为达人"));
        Shown.apart(reached.findViewById(R.id.close), reached.findViewById(R.id.rtvMessage), Shown.find(reached.getWindow().getDecorView(), "去使用"));
        reached.findViewById(R.id.close).performClick();
        assertTrue(SPUtil.get().getBoolean("达人", false));

        // 新手 passed, 达人 the current grade, 专家 not reached yet
        RecyclerView cards = (RecyclerView) grades.getChildAt(0);
        assertEquals("当前等级", status(cards, 1, R.id.rtvCurrentStatus));
        assertEquals("还需要  395  经验值，可升级成为专家", status(cards, 2, R.id.rtvGradeStatus));
        View current = cards.findViewHolderForAdapterPosition(1).itemView;
        Shown.apart(grade.getWindow().getDecorView(), "会员等级", "等级特权");
        Shown.apart(current.findViewById(R.id.rtvGradeName), current.findViewById(R.id.rtvCurrentStatus), current.findViewById(R.id.rtvGradeValue),
                current.findViewById(R.id.pbGrade), current.findViewById(R.id.rtvLeftGrade), current.findViewById(R.id.rtvGrade), current.findViewById(R.id.rtvGradeRight));
        grades.setCurrentItem(0, false);
        await(() -> "积分兑换".equals(firstBenefit(benefits)));
        assertEquals("已超越该等级", status(cards, 0, R.id.rtvGradeStatus));
    }
}
