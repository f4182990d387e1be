// Stand-in for JCore (JPush core SDK) cell change listener (absent beside the cn.jiguang fragments).
package cn.jiguang.cell;

public interface CellChangeListener {

    void a();
}
