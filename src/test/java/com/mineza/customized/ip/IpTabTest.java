package com.mineza.customized.ip;

import com.mineza.customized.R;
import com.mineza.customized.ui.MainActivity;

import org.junit.Test;
import org.robolectric.Robolectric;

public class IpTabTest extends IpTestBase {

    @Test
    public void explore() throws Exception {
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        main.setPager(1);
        idleUntilShown(main.getWindow().getDecorView(), "蜀山战纪第二季定档");
        System.out.println("SCREEN1 " + screen(main));
        click(main.findViewById(R.id.btn_shushan));
        idleUntilShown(main.getWindow().getDecorView(), "老周");
        System.out.println("SCREEN2 " + screen(main));
        click(main.findViewById(R.id.btn_movies));
        idleUntilShown(main.getWindow().getDecorView(), "预告片");
        System.out.println("SCREEN3 " + screen(main));
        click(main.findViewById(R.id.btn_books));
        idleUntilShown(main.getWindow().getDecorView(), "Q版玉儿");
        System.out.println("SCREEN4 " + screen(main));
    }
}
