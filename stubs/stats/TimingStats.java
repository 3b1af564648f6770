// Stand-in for an internal class of the Google Mobile Ads SDK (play-services-ads), which is not
// available here: the timings that VideoDao's merged signal collector reports.
package stats;

public class TimingStats {
    public long tcq;
    public long tpq;
    public long tcv;
    public long tpv;
    public long tchv;
    public long tphv;
    public long tcc;
    public long tpc;
}
