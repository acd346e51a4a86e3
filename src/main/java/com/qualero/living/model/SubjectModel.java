package com.qualero.living.model;

/**
 * A subject of the mail-us form. The no-argument form is the spinner's placeholder row.
 */
public class SubjectModel {
    private int subjectId;
    private String subjectName;

    public SubjectModel() {
    }

    public SubjectModel(int subjectId, String subjectName) {
        this.subjectId = subjectId;
        this.subjectName = subjectName;
    }

    public String getSubjectName() {
        return subjectName;
    }

    public void setSubjectId(int subjectId) {
        this.subjectId = subjectId;
    }

    public void setSubjectName(String subjectName) {
        this.subjectName = subjectName;
    }
}
