/*
 * Declares two operations on a request and response: one returns an array of results, the other a
 * single one, and both may throw s5SS55S5S_2.
 */
package S55sS5Sss;

import ss55555.s5SS55S5S_2;

public interface S5s5s55s5SSS_2 {

    ss55555.SSsSSS55_2[] Ssss55sSSsS5(s5Ss5s.Ss5_2 request, S55sSSS5SsS55_2 response)
            throws s5SS55S5S_2;

    ss55555.SSsSSS55_2 s5SS5S5S5S5S5(s5Ss5s.Ss5_2 request, S55sSSS5SsS55_2 response)
            throws s5SS55S5S_2;

}
