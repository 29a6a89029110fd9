/*
 * Represents one complaint as six strings: its id, the sub-problem name, the date it was raised,
 * its resolve status, problem and problemD. Each field is public with a matching getter and
 * setter, so values can be read or changed either way. Nothing validates or converts the values,
 * so dates and statuses stay in whatever text form the caller supplied.
 */
package igkv.milletdoctor.admission.model;

public class Complaint {
    public String complaintID;
    public String subProblemName;
    /**
     * Parameter order is id, sub-problem, date, status, problem, problemD; all are Strings, so a
     * mismatched order compiles silently.
     */
    public Complaint(String complaintID, String subProblemName, String complaintDate, String resolveStatus, String problem, String problemD) {
        this.complaintID = complaintID;
        this.subProblemName = subProblemName;
        this.complaintDate = complaintDate;
        this.resolveStatus = resolveStatus;
        this.problem = problem;
        this.problemD = problemD;

    }
    /**
     * Assigned by the constructor above even though declared after it.
     */
    public String complaintDate;
    public String resolveStatus;
    public String problem;
    public String problemD;

    public String getComplaintDate() {
        return complaintDate;
    }

    public String getComplaintID() {
        return complaintID;
    }

    public String getProblem() {
        return problem;
    }

    public String getProblemD() {
        return problemD;
    }

    public String getResolveStatus() {
        return resolveStatus;
    }

    public String getSubProblemName() {
        return subProblemName;
    }

    public void setComplaintDate(String complaintDate) {
        this.complaintDate = complaintDate;
    }

    public void setComplaintID(String complaintID) {
        this.complaintID = complaintID;
    }

    public void setProblem(String problem) {
        this.problem = problem;
    }

    public void setProblemD(String problemD) {
        this.problemD = problemD;
    }

    public void setResolveStatus(String resolveStatus) {
        this.resolveStatus = resolveStatus;
    }

    public void setSubProblemName(String subProblemName) {
        this.subProblemName = subProblemName;
    }
}
